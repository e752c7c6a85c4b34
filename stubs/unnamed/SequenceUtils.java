// Stand-in for kotlin.sequences.SequencesKt.asSequence(Iterator) (a once-only sequence), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

public final class SequenceUtils {
    public static ItemSequence asSequence(Iterator iterator) {
        return () -> iterator;
    }
}
