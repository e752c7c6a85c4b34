// Stand-in for kotlin.ranges.LongRange, under the name the decompiled files use.
package unnamed;

import kotlin.ranges.LongRange;

public final class LongInterval {
    public final LongRange range;

    public LongInterval(long start, long endInclusive) {
        this.range = new LongRange(start, endInclusive);
    }
}
