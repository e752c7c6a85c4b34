// Stand-in for kotlin.sequences.SequencesKt.toList, under the name the decompiled files use.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SequenceOps {
    public static List toList(Iterable sequence) {
        return CollectionsKt.toList(sequence);
    }
}
