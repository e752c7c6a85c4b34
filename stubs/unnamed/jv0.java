// Stand-in for Kotlin's kotlin.collections MapsKt.mapCapacity, under the name the decompiled files use.
package unnamed;

import kotlin.collections.MapsKt;

public final class jv0 {
    public static int d0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
