// Stand-in for kotlin.ranges.RangesKt.until under the name the decompiled files use: start until end, hands on to
// kotlin's IntRange for the bounds.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IntSpan until(int start, int end) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(start, end);
        return new IntSpan(range.getFirst(), range.getLast());
    }
}
