// Stand-in for Kotlin's kotlin.collections CollectionsKt (collectionSizeOrDefault), under the name the decompiled files use.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    private Collections2() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
