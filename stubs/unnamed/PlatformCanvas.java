// Stand-in for androidx.compose.ui.focus's two-dimensional focus search (searchChildren / searchBeyondBounds
// steps): with no Compose focus nothing is found.
package unnamed;

public final class PlatformCanvas {
    private PlatformCanvas() {
    }

    public static boolean needsRedraw(FocusTarget target, FocusTarget from, int direction, FocusNode node) {
        return false;
    }

    public static boolean needsUpdate(int direction, FocusNode node, FocusTarget target, FloatRect rect) {
        return false;
    }
}
