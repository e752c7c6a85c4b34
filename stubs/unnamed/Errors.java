// Stand-in for Kotlin's kotlin.ranges.RangesKt (coerceIn), under the name the decompiled files use.
package unnamed;

import kotlin.ranges.RangesKt;

public final class Errors {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.NoWhenBranchMatchedException for an exhaustive when. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
