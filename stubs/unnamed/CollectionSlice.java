// Stand-in for kotlin.collections.CollectionsKt (toSet, toList, sortedWith, joinToString), under the name the decompiled files use.
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionSlice {
    public static Set toSet(Iterable it) {
        return CollectionsKt.toSet(it);
    }

    public static List toList(Iterable it) {
        return CollectionsKt.toList(it);
    }

    public static List sortedWith(Iterable it, Comparator comparator) {
        return CollectionsKt.sortedWith(it, comparator);
    }

    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(it, separator, prefix, postfix, transform, mask);
    }
}
