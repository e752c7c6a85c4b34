// Stand-in for kotlin.sequences.DistinctIterator (distinctBy: first item per key), under the name the decompiled files use.
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class KeyedIterator implements Iterator {
    private final Iterator source;
    private final Function1 keySelector;
    private final HashSet seen = new HashSet();
    private Object next;
    private boolean ready;

    public KeyedIterator(ItemSequence source, Function1 keySelector) {
        this.source = source.iterator();
        this.keySelector = keySelector;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object o = source.next();
            if (seen.add(keySelector.invoke(o))) {
                next = o;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        return next;
    }
}
