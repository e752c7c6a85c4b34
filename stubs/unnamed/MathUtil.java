// Stand-in for kotlin.collections.MapsKt (toMap of pairs, mapCapacity), under the name the decompiled files use.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MathUtil {
    public static Map toMap(Iterable pairs) {
        ArrayList list = new ArrayList();
        for (Object p : pairs) list.add(p);
        return MapsKt.toMap(list);
    }

    /** HashMap.toMap(): a read-only copy. */
    public static Map freeze(java.util.HashMap map) {
        return MapsKt.toMap(map);
    }

    /** optimizeReadOnlyMap: the map as given, read-only. */
    public static Map freeze(Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }

    /** List<Pair>.toMap() under the short name. */
    public static Map map(Iterable pairs) {
        return toMap(pairs);
    }

    /** Map.plus(Map): a LinkedHashMap of the first with the second laid over it. */
    public static java.util.LinkedHashMap plus(Map a, Map b) {
        return (java.util.LinkedHashMap) MapsKt.plus(a, b);
    }
}
