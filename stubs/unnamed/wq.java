// Stand-in for androidx.compose.ui.unit.Constraints under its obfuscated name (wq.d = hasBoundedWidth, wq.h = maxWidth):
// the stand-in's constraints are a bounded max width alone (fi).
package unnamed;

public final class wq {
    private wq() {
    }

    public static boolean d(long constraints) {
        return true;
    }

    public static int h(long constraints) {
        return (int) constraints;
    }
}
