// Stand-in for kotlin's NoWhenBranchMatchedException / require(false) throws, under the name the decompiled files use.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
