/*
 * Value type for an item spanning start to end, with a string tag. Construction reports a reversed
 * span through wh0.a. copy rebuilds a range, using mask bits to decide whether the old item and
 * end are kept; start and tag always carry over. equals and hashCode cover all four fields, and a
 * null item hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Range {
    public final int end;
    public final Object item;
    public final int start;
    public final String tag;

    public Range(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal bounds are accepted, for example (3, 3); only start greater than end is reported.
        if (!(start <= end)) {
            wh0.a("Reversed range is not supported");
        }
    }

    /**
     * A set bit 0 keeps the old item and a set bit 2 keeps the old end. For example, mask 5 yields
     * a range equal to the input, while mask 0 takes both newItem and newEnd.
     */
    public static Range copy(Range range, ac newItem, int newEnd, int mask) {
        Object obj = range.item;
        if ((mask & 1) == 0) {
            obj = newItem;
        }

        int start = range.start;

        if ((mask & 4) != 0) {
            newEnd = range.end;
        }

        String tag = range.tag;

        return new Range(start, newEnd, obj, tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Range)) {
            return false;
        }

        Range range = (Range) obj;
        if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
        }

        if (this.start != range.start) {
            return false;
        }

        if (this.end != range.end) {
            return false;
        }

        return Intrinsics.areEqual(this.tag, range.tag);
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        if (obj == null) {
            // Same fold as below, with 0 standing in for the item's hash, so two ranges with null
            // items and equal other fields hash alike.
            return this.tag.hashCode() + Strings.hashStep(this.end, Strings.hashStep(this.start, 0 * 31, 31), 31);
        }

        return this.tag.hashCode() + Strings.hashStep(this.end, Strings.hashStep(this.start, obj.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    /**
     * The tag defaults to empty, so this constructor never gives hashCode a null tag.
     */
    public Range(int start, int end, Object item) {
        this(start, end, item, "");
    }
}
