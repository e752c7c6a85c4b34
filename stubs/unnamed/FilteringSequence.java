// Stand-in for kotlin.sequences.FilteringSequence (items whose predicate equals sendWhen), under the name the decompiled files use.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements ItemSequence {
    private final ItemSequence source;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteringSequence(ItemSequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        ArrayList out = new ArrayList();
        for (Iterator it = source.iterator(); it.hasNext();) {
            Object o = it.next();
            if ((Boolean) predicate.invoke(o) == sendWhen) out.add(o);
        }
        return out.iterator();
    }
}
