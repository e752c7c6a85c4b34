// Stand-in for Kotlin's Iterable.asSequence() (kotlin.collections.CollectionsKt), under the name the decompiled files use; kind is R8's merged-lambda tag.
package unnamed;

import java.util.Iterator;

public final class SourceList implements ItemSequence {
    private final Iterable source;

    public SourceList(int kind, Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
