// Stand-in for kotlin.sequences.FilteringSequence's iterator, under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator {
    private final Iterator inner;

    public FilteringIterator(FilteringSequence sequence) {
        this.inner = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
