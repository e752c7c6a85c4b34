// Stand-in for kotlin.collections.SetsKt.setOf (R8 merged it under this name), under the name the decompiled files use.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class LayoutHelpers {
    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }
}
