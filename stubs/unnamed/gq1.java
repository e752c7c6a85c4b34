// Stand-in for Kotlin's kotlin.collections SetsKt/ArraysKt helpers (plus, asList), under the name the decompiled files use.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class gq1 {
    public static LinkedHashSet D(Set set, Iterable more) {
        return (LinkedHashSet) SetsKt.plus(set, more);
    }

    public static List Q(Object[] items) {
        return ArraysKt.asList(items);
    }

    /** minus(Iterable) */
    public static Set A(Set set, Iterable less) {
        return SetsKt.minus(set, less);
    }

    // R8 merged Compose's animate*AsState under this name too; the stand-in animates nothing.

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
