// Stand-in for kotlin.collections.MapsKt.toMap (a list of pairs to a map), under the name the decompiled files use.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class MapUtils {
    public static Map toMap(Iterable pairs) {
        LinkedHashMap out = new LinkedHashMap();
        for (Object o : pairs) out.put(((Pair) o).getFirst(), ((Pair) o).getSecond());
        return out;
    }
}
