/*
 * Pairs an ig0 with an int flag value, compared by value: equal when the ig0s are equal and the
 * ints match. hashCode combines them so that equal entries hash alike.
 */
package unnamed;

public final class jg0 {
    public final ig0 a;
    public final int b;

    public jg0(ig0 imageVector, int configFlags) {
        this.a = imageVector;
        this.b = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof jg0) {
                jg0 entry = (jg0) other;
                if (this.a.equals(entry.a) && this.b == entry.b) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an ig0 hash of 10 and flags 3 give 10 * 31 + 3 = 313.
        int result = this.a.hashCode() * 31;
        return Integer.hashCode(this.b) + result;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.a + ", configFlags=" + this.b + ")";
    }
}
