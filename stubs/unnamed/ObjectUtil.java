// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual, under the name the decompiled files use.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtil {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
