// Stand-in for kotlin.sequences.FilteringSequence (items whose predicate equals sendWhen, lazily), under the name the decompiled files use.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilterSequence implements ItemSequence {
    public final ItemSequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilterSequence(ItemSequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.asSequence(source.iterator()),
                o -> ((Boolean) predicate.invoke(o)) == sendWhen).iterator();
    }
}
