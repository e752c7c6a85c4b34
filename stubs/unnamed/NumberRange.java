// Stand-in for kotlin.ranges.IntProgression (new X(first, last, step)), under the name the decompiled files use.
package unnamed;

import kotlin.ranges.IntProgression;

public final class NumberRange {
    public final IntProgression progression;

    public NumberRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }
}
