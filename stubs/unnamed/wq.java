// Stand-in for androidx.compose.ui.unit.Constraints under its obfuscated name (wq.d = hasBoundedWidth, wq.h = maxWidth):
// the stand-in's fixed constraints, bounded at 320.
package unnamed;

public final class wq {
    private wq() {
    }

    public static boolean d(long constraints) {
        return true;
    }

    public static int h(long constraints) {
        return 320;
    }
}
