// Stand-in for Kotlin's kotlin.sequences helpers (asSequence, toList), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class aq1 {
    public static Sequence g0(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static List h0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
