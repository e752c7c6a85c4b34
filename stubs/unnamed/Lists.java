// Stand-in for Kotlin's kotlin.collections List helpers (CollectionsKt), under the name the decompiled files use.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> T firstOrNull(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static int sizeOrDefault(Iterable it, int defaultSize) {
        return it instanceof java.util.Collection ? ((java.util.Collection) it).size() : defaultSize;
    }
}
