// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (areEqual), under the name the decompiled files use.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
