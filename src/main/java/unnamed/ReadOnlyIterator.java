/*
 * Iterates read-only over either an Object array or a g0 source, picked by the constructor and
 * recorded in mode. hasNext compares index with the array length or the source's a(). next reads
 * the element at index and advances, and remove always throws UnsupportedOperationException. The
 * iterator only tracks its own position and writes nothing to the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyIterator implements Iterator, KMappedMarker {
    /**
     * Position of the next element; it starts at 0 and only next moves it.
     */
    public int index;
    /**
     * 0 for a g0 source, 1 for an array; fixed by the constructor used.
     */
    public final int mode;
    public final Object source;

    public ReadOnlyIterator(Object[] objArr) {
        this.mode = 1;
        // A null array is rejected with NullPointerException at construction.
        objArr.getClass();
        this.source = objArr;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < ((g0) this.source).a();
            default:
                return this.index < ((Object[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // Bounds are checked first, so an exhausted source fails without calling get or
                // moving index.
                if (!hasNext()) {
                    ColorFunction.throwNoSuchElement();
                    return null;
                }
                Object obj = ((g0) this.source).get(this.index);
                this.index++;
                return obj;
            default:
                // Array mode relies on the array bounds check instead of hasNext. For length 2 and
                // index 2, index becomes 3, the read fails, and the catch restores 2, so later
                // calls see the same state.
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i = this.index;
                    this.index = i + 1;
                    return objArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator(g0 g0Var) {
        this.mode = 0;
        this.source = g0Var;
    }
}
