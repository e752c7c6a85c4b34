// Stand-in for kotlin.collections.ArraysKt.copyOfRange, under the name the decompiled files use.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArgUtil {
    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
