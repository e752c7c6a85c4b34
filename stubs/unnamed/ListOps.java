// Stand-in for kotlin.collections.CollectionsKt (joinToString, takeLast, plus, take, getOrNull, drop, toList), under the name the decompiled files use.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    /** joinToString with the defaults for null prefix, postfix and transform (mask = Kotlin's defaults mask). */
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(it, separator, prefix, postfix, transform, mask);
    }

    public static java.util.ArrayList plus(List a, List b) {
        return (java.util.ArrayList) CollectionsKt.plus((Collection) a, (Iterable) b);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List drop(int n, List list) {
        return CollectionsKt.drop(list, n);
    }

    public static List dropFirst(int n, List list) {
        return CollectionsKt.drop(list, n);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List sorted(List list, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }

    public static List sortedWith(Iterable list, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }
}
