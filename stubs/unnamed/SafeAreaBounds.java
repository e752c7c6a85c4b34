// Stand-in for androidx.window.core.Bounds (a window rectangle).
package unnamed;

import android.graphics.Rect;

public final class SafeAreaBounds {
    public final Rect rect;

    public SafeAreaBounds(Rect rect) {
        this.rect = rect;
    }
}
