// Stand-in for kotlin.ranges.IntRange / IntProgression (new Sink(first, last[, step])), under the name the
// decompiled files use, handing on to kotlin's IntProgression.
package unnamed;

import kotlin.ranges.IntProgression;

public final class Sink {
    public final IntProgression range;

    public Sink(int first, int last, int step) {
        this.range = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public Sink(int first, int last) {
        this(first, last, 1);
    }

    public int getFirst() {
        return range.getFirst();
    }

    public int getLast() {
        return range.getLast();
    }
}
