// Stand-in for kotlin.collections.SetsKt.setOf, under the name the decompiled files use.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetHelpers {
    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }
}
