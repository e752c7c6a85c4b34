// Stand-in for kotlin.collections.MapsKt.toMap (a list of pairs to a map), under the name the decompiled files use.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static Map toMap(Iterable pairs) {
        LinkedHashMap out = new LinkedHashMap();
        for (Object o : pairs) out.put(((ValuePair) o).first, ((ValuePair) o).second);
        return out;
    }
}
