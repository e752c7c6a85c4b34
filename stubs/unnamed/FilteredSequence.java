// Stand-in for Kotlin's kotlin.sequences.FilteringSequence (filter / filterNot), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteredSequence implements ItemSequence {
    public final ItemSequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    /** Keeps the items for which predicate answers sendWhen. */
    public FilteredSequence(ItemSequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Sequence items = SequencesKt.asSequence(source.iterator());
        return (sendWhen ? SequencesKt.filter(items, predicate) : SequencesKt.filterNot(items, predicate)).iterator();
    }
}
