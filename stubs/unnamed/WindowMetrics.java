// Stand-in for androidx.window.layout.WindowMetrics (bounds and density).
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final SafeAreaBounds bounds;
    public final float density;

    public WindowMetrics(SafeAreaBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    /**
     * Wraps the Rect in a SafeAreaBounds, whereas androidx.window's WindowMetrics exposes its
     * bounds as a Rect.
     */
    public WindowMetrics(Rect rect, float density) {
        this(new SafeAreaBounds(rect), density);
    }
}
