// Stand-in for kotlin.collections.MapsKt (toMap of pairs, mapCapacity), under the name the decompiled files use.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MathUtil {
    public static Map toMap(Iterable pairs) {
        ArrayList list = new ArrayList();
        for (Object p : pairs) list.add(((ValuePair) p).toPair());
        return MapsKt.toMap(list);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
