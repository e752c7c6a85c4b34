// Stand-in for kotlin.sequences.SequencesKt.asIterable, under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable {
    private final Iterable sequence;

    public SequenceIterable(Iterable sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
