// Stand-in for kotlin.Pair (new X(first, second), .first, .second), under the name the decompiled files use.
package unnamed;

public final class CareerGroup {
    public final Object first;
    public final Object second;

    public CareerGroup(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** kotlin.Pair compares and hashes by its two values. */
    @Override
    public boolean equals(Object o) {
        return o instanceof CareerGroup && java.util.Objects.equals(first, ((CareerGroup) o).first)
                && java.util.Objects.equals(second, ((CareerGroup) o).second);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair(first, second).hashCode();
    }
}
