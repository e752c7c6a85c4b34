// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual, under the name the decompiled files use.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class tj0 {
    public static boolean B(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Compose's materializeModifier (tj0.W): the stand-in hands the modifier back as it is. */
    public static Modifier W(Composer composer, Modifier modifier) {
        return modifier;
    }
}
