// Stand-in for Kotlin's kotlin.collections List helpers (CollectionsKt), under the name the decompiled files use.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> T firstOrNull(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
