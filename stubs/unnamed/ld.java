// Stand-in for kotlin.NoWhenBranchMatchedException's thrower (an exhaustive when that matched nothing), under the
// name the decompiled files use.
package unnamed;

public final class ld {
    private ld() {
    }

    public static void n() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** R8 merged a lambda class under this name too: Arrangement.spacedBy's alignment lambda (new ld(0)). */
    public ld(int kind) {
    }
}
