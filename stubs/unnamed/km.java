// Stand-in for Kotlin's kotlin.collections CollectionsKt (toSet, joinToString), under the name the decompiled files use.
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class km {
    public static Set E0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** joinToString; mask bit 1 (the separator) and a null prefix, postfix or transform take Kotlin's defaults. */
    public static String o0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** firstOrNull */
    public static Object k0(java.util.List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** distinct */
    public static java.util.List h0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** plus(Collection, Iterable) */
    public static java.util.ArrayList s0(java.util.Collection a, Iterable b) {
        return (java.util.ArrayList) CollectionsKt.plus(a, b);
    }

    /** lastOrNull. */
    public static Object q0(java.util.List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** take(n). */
    public static java.util.List w0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast(n). */
    public static java.util.List x0(int n, java.util.List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** getOrNull(index). */
    public static Object l0(int index, java.util.List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
