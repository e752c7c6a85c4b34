// Stand-in for Compose's animate*AsState helpers, under the name the decompiled files use (R8 put kotlin.collections'
// SetsKt/ArraysKt plus, minus and asList under it too; callers use those by their names).
package unnamed;

public final class gq1 {
    // The stand-in animates nothing.

    /** animateDpAsState(target, label, spec): a state that holds the target at once. */
    public static cw1 i(float targetDp, String label, Object spec, Composer composer, int changed, int defaults) {
        return new LiveStateHolder(new oz(targetDp));
    }

    /** spring() spec. */
    public static Object T(Composer composer) {
        return null;
    }

    /** animateFloatAsState(target, label, ...) (j): a state that holds the target at once. */
    public static cw1 j(float target, String label, Object spec, Object finished, Composer composer, int changed) {
        return new LiveStateHolder(target);
    }
}
