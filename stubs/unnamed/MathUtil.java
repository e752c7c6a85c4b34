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

    /** Map.plus(Map): a LinkedHashMap of the first with the second laid over it. */
    public static java.util.LinkedHashMap plus(Map a, Map b) {
        return (java.util.LinkedHashMap) MapsKt.plus(a, b);
    }
}
