/*
 * Value wrapper around one DayPlan. Equality, hash and text form all delegate to that plan, so two
 * Picks match exactly when their decisions are equal.
 */
package unnamed;

public final class Pick {
    public final DayPlan decision;
    
    public Pick(final DayPlan decision) {
        super();
        
        this.decision = decision;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Pick casted) {
                DayPlan ownDecision = this.decision;
                DayPlan otherDecision = casted.decision;

                // equals is called on this decision directly, so the decision must be non-null for
                // comparison and hashing to work.
                return ownDecision.equals(otherDecision);
            }

            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        return this.decision.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Pick(decision=" + this.decision + ")";
    }
}
