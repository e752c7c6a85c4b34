// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual, under the name the decompiled files use; under the same merged
// name, AnimationVector.copy (copyVector).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtil {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** AnimationVector.copy under this merged name: a new vector with the same values (the stand-in's hold none). */
    public static ValueVector copyVector(ValueVector vector) {
        return new ValueVector();
    }
}
