// Stand-in for Kotlin's kotlin.collections SetsKt (plus), under the name the decompiled files use.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    /** set + elements (a new LinkedHashSet, order kept). */
    public static Set plusAll(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** set + element (a new LinkedHashSet, order kept). */
    public static LinkedHashSet plusElement(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }
}
