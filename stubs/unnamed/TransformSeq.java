// Stand-in for kotlin.sequences.TransformingSequence (map), under the name the decompiled files use; kind is R8's merged-class tag.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformSeq implements ItemSequence {
    private final ItemSequence source;
    private final Function1 transformer;

    public TransformSeq(ItemSequence source, Function1 transformer, int kind) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return transformer.invoke(it.next());
            }
        };
    }
}
