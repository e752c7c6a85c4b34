// Stand-in for kotlin.sequences.Sequence / TransformingSequence (Regex.findAll, then map), under the name the decompiled files use.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MatchSequence implements Iterable {
    private final Iterable source;
    private final Function1 mapper;

    public MatchSequence(Iterable source) {
        this.source = source;
        this.mapper = null;
    }

    public MatchSequence(MatchSequence source, Function1 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        if (mapper == null) return source.iterator();
        ArrayList out = new ArrayList();
        for (Object o : source) out.add(mapper.invoke(o));
        return out.iterator();
    }
}
