// Stand-in for a sequence handed on as an iterator source (Sequence.asIterable), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements ItemSequence {
    public final ItemSequence source;

    public SequenceWrapper(ItemSequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
