// Stand-in for kotlin.ranges.RangesKt.random, under the name the decompiled files use.
package unnamed;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Ranges {
    public static int randomIn(NumberRange range) {
        return RangesKt.random(new IntRange(range.progression.getFirst(), range.progression.getLast()), Random.Default);
    }

    /** Int.coerceIn(min, max). */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
