/*
 * Inclusive range of longs with a step of 1, iterated through zt0. It is treated as empty when
 * start is greater than the end.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements em, Iterable, gl0 {
    public final long endInclusive;
    public final long start;
    public final long step;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        // Aligns the end to the step. With a step of 1 every remainder here is 0, so the end stays
        // as given; for example, (2, 9) stays 2..9.
        if (start < endInclusive) {
            long endRem = endInclusive % 1;
            long endMod = endRem < 0 ? endRem + 1 : endRem;
            long startMod = start % 1;
            if (startMod < 0) {
                startMod++;
            }
            long diff = (endMod - startMod) % 1;
            if (diff < 0) {
                diff++;
            }
            endInclusive -= diff;
        }
        this.endInclusive = endInclusive;
        this.step = 1;
    }

    @Override
    public final Comparable a() {
        return Long.valueOf(this.start);
    }

    @Override
    public final Comparable b() {
        return Long.valueOf(this.endInclusive);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // All empty ranges are equal, so 5..3 equals 9..1. Non-empty ranges need the same
            // start and the same end.
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                LongRange longRange = (LongRange) obj;
                if (this.start != longRange.start || this.endInclusive != longRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Empty ranges share the hash -1 to match equals. Otherwise the hash is the start hash
        // times 31 plus the end hash.
        if (isEmpty()) {
            return -1;
        }
        return Long.hashCode(this.endInclusive) + (Long.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new zt0(this.start, this.endInclusive, this.step);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
