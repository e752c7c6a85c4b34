/*
 * A value pair of newStart and a second int. Equality, hashing and the text form are all based on
 * both fields.
 */
package unnamed;

public final class ShiftResult {
    public final int newStart;
    public final int unexplained;

    public ShiftResult(int newStart, int unexplained) {
        this.newStart = newStart;
        this.unexplained = unexplained;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShiftResult)) {
            return false;
        } else {
            ShiftResult result = (ShiftResult) other;
            if (this.newStart != result.newStart) {
                return false;
            } else {
                return this.unexplained == result.unexplained;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times newStart's hash plus the second field's hash. For example, newStart
        // 2 and unexplained 5 give 62 + 5 = 67.
        int hash = Integer.hashCode(this.newStart) * 31;
        return Integer.hashCode(this.unexplained) + hash;
    }

    @Override
    public final String toString() {
        // The text is labelled Result rather than with the class name.
        return Strings.fillLabeled("Result(newStart=", this.newStart, ", unexplained=", this.unexplained, ")");
    }
}
