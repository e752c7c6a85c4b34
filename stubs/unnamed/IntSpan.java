// Stand-in for kotlin.ranges.IntRange (first..last) under the name LongArrayList walks, as RangeUtils.until gives it.
package unnamed;

public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
