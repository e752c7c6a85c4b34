// Stand-in for androidx.window's BoundsHelper (API 30+: the window manager's current window metrics).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public class BoundsHelperApi30 {
    public static final BoundsHelperApi30 INSTANCE = new BoundsHelperApi30();

    public Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
