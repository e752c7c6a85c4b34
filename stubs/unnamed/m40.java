// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its obfuscated name (m40): c = fadeIn,
// d = expandVertically, i = fadeOut, e = shrinkVertically; no animation.
package unnamed;

public final class m40 {
    private m40() {
    }

    public static s40 c() {
        return s40.NONE;
    }

    public static s40 d(Object spec, int defaults) {
        return s40.NONE;
    }

    public static e50 i() {
        return e50.NONE;
    }

    public static e50 e(Object spec, int defaults) {
        return e50.NONE;
    }
}
