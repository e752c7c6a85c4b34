// Stand-in for kotlin.collections.IndexingIterator, under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final Iterator inner;
    private int index;

    public IndexedIterator(Iterator inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return new IndexedItem(index++, inner.next());
    }
}
