// Stand-in for Kotlin's kotlin.sequences.SequencesKt.asSequence(Iterator), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class IteratorUtils {
    /** A sequence that can be walked once, over the iterator's items. */
    public static ItemSequence asSequence(Iterator iterator) {
        Sequence sequence = SequencesKt.asSequence(iterator);
        return sequence::iterator;
    }
}
