// Stand-in for kotlin.NoWhenBranchMatchedException (an exhaustive when with no matching branch), under the name the decompiled files use.
package unnamed;

public final class WhenBranches {
    public static void noneMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
