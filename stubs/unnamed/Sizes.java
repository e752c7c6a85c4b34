// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault, under the name the decompiled files use.
package unnamed;

import java.util.Collection;

public final class Sizes {
    public static int sizeOrDefault(Iterable it, int defaultSize) {
        return it instanceof Collection ? ((Collection) it).size() : defaultSize;
    }
}
