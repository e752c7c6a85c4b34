/*
 * Immutable pair of a reward name and an amount, compared by both.
 */
package unnamed;

public final class Reward {
    public final String name;
    public final long amount;

    public Reward(String name, long amount) {
        // A null name fails here with NullPointerException from getClass.
        name.getClass();
        this.name = name;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Reward)) {
                return false;
            }
            Reward reward = (Reward) other;
            if (!ComposeUtils2.safeEquals(this.name, reward.name) || this.amount != reward.amount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 plus Long.hashCode(amount), which is consistent with
        // equals because both use only these two fields.
        return Long.hashCode(this.amount) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.builder("Reward(name=", this.name, ", amount=", this.amount);
        sb.append(')');
        return sb.toString();
    }
}
