// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault, listOf), under the name the decompiled files use.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static int collectionSizeOrDefault(Iterable it, int fallback) {
        return it instanceof Collection ? ((Collection) it).size() : fallback;
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
