// Stand-in for kotlin.collections.EmptyMap, under the name the decompiled files use.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapSingleton {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
