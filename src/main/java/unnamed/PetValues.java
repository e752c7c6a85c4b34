/*
 * Immutable record of five pet figures with value-based equals, hashCode and toString.
 */
package unnamed;

public final class PetValues {
    public final double feel;
    public final double hunger;
    public final double clean;
    public final double total;
    public final double gold;

    public PetValues(double feel, double hunger, double clean, double total, double gold) {
        this.feel = feel;
        this.hunger = hunger;
        this.clean = clean;
        this.total = total;
        this.gold = gold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetValues)) {
            return false;
        }
        PetValues other = (PetValues) obj;
        // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals in line with Double.hashCode.
        if (Double.compare(this.feel, other.feel) != 0) {
            return false;
        }
        if (Double.compare(this.hunger, other.hunger) != 0) {
            return false;
        }
        if (Double.compare(this.clean, other.clean) != 0) {
            return false;
        }
        if (Double.compare(this.total, other.total) != 0) {
            return false;
        }
        return Double.compare(this.gold, other.gold) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.feel);
        // Starts from feel's hash and folds hunger, clean and total in that order through
        // MessageFormatter.combineHash with factor 31, then adds gold's hash; reordering the
        // fields changes the resulting hashes.
        int result = MessageFormatter.combineHash(this.hunger, hash * 31, 31);
        return Double.hashCode(this.gold) + MessageFormatter.combineHash(this.total, MessageFormatter.combineHash(this.clean, result, 31), 31);
    }

    @Override
    public final String toString() {
        return "PetValues(feel=" + this.feel + ", hunger=" + this.hunger + ", clean=" + this.clean + ", total=" + this.total + ", gold=" + this.gold + ")";
    }
}
