// Stand-in for Iterable.asSequence() (kotlin.collections.CollectionsKt___CollectionsKt$asSequence), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

public final class SourceList implements ItemSequence {
    public final int kind;
    public final Iterable source;

    public SourceList(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
