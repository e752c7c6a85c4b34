// Stand-in for kotlin.collections.CollectionsKt (joinToString, takeLast, plus, take, getOrNull, drop, toList), under the name the decompiled files use.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    /** filter: the elements for which predicate answers true, in order. */
    public static List filter(Iterable it, Function1 predicate) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object o : it) {
            if (Boolean.TRUE.equals(predicate.invoke(o))) {
                out.add(o);
            }
        }
        return out;
    }
}
