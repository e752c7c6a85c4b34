/*
 * Immutable rule record pairing an id and a condition with an integer value and a resulting
 * action. copy builds variants that keep chosen fields, and equals and hashCode treat two rules as
 * equal only when all four fields match.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.RuleThen;
import io.github.welmetix.autoqqpet.pet.RuleWhen;

public final class Rule {
    public final String id;
    
    public final RuleWhen cond;
    
    public final int value;
    
    public final RuleThen then;
    
    public Rule(final String id, final RuleWhen cond, final int value, final RuleThen then) {
        super();
        
        this.id = id;
        this.cond = cond;
        this.value = value;
        this.then = then;
    }

    // Copies the rule; each set bit of mask keeps the original's field instead of the given one
    public static Rule copy(final Rule rule, RuleWhen cond, int value, RuleThen then, final int mask) {
        // The id always comes from the original. Only bits 2, 4 and 8 of mask are read; for
        // example, mask 6 keeps cond and value from the original and takes then from the argument.
        final String id = rule.id;
        if ((mask & 2) != 0) {
            cond = rule.cond;
        }
        if ((mask & 4) != 0) {
            value = rule.value;
        }
        if ((mask & 8) != 0) {
            then = rule.then;
        }
        return new Rule(id, cond, value, then);
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Rule casted) {
                String ownId = this.id;
                String otherId = casted.id;

                if (ownId.equals(otherId)) {
                    RuleWhen ownCond = this.cond;
                    RuleWhen otherCond = casted.cond;

                    // cond and then are compared by reference. This matches equality because both
                    // are enum types, whose constants are single instances.
                    if (ownCond == otherCond) {
                        int ownValue = this.value;
                        int otherValue = casted.value;

                        if (ownValue == otherValue) {
                            RuleThen ownThen = this.then;
                            RuleThen otherThen = casted.then;

                            return ownThen == otherThen;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        // The id is hashed directly, so it must be non-null. Enum hashCode is an identity hash, so
        // the result can differ between process runs and should not be persisted.
        int v = this.id.hashCode() * 31;
        int withCond = (this.cond.hashCode() + v) * 31;
        int withValue = Helpers.hashInt(this.value, withCond, 31);
        return this.then.hashCode() + withValue;
    }
    
    @Override
    public final String toString() {
        return "Rule(id=" + this.id + ", cond=" + this.cond + ", value=" + this.value + ", then=" + this.then + ")";
    }
}
