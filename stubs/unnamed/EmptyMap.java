// Stand-in for kotlin.collections.EmptyMap (INSTANCE = emptyMap()), under the name the decompiled files use.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
