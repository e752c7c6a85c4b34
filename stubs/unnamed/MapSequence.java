// Stand-in for kotlin.sequences.TransformingSequence (map), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MapSequence implements ItemSequence {
    public final ItemSequence source;
    public final Function1 transformer;

    public MapSequence(ItemSequence source, Function1 transformer, int unused) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.asSequence(source.iterator()),
                transformer).iterator();
    }
}
