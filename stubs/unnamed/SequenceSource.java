// Stand-in for Iterable.asSequence(), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

public final class SequenceSource implements ItemSequence {
    public final Iterable source;

    public SequenceSource(int kind, Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
