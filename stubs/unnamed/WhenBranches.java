// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException thrower, under the name the decompiled files use.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noneMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
