// Stand-in for kotlin.sequences.SequencesKt.toList, under the name the decompiled files use.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SequenceOps {
    public static List toList(Iterable sequence) {
        return CollectionsKt.toList(sequence);
    }

    public static List toList(ItemSequence sequence) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (java.util.Iterator it = sequence.iterator(); it.hasNext();) {
            out.add(it.next());
        }
        return out;
    }
}
