// Stand-in for androidx.window's older BoundsHelpers (API 29, 28, base): the decor view's size.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class LegacyBoundsHelpers extends BoundsHelperApi30 {
    /**
     * All three levels share this one visible-frame lookup, where androidx.window keeps a separate
     * helper for each API level.
     */
    public static final BoundsHelperApi30 API_29 = new LegacyBoundsHelpers();
    public static final BoundsHelperApi30 API_28 = API_29;
    public static final BoundsHelperApi30 BASE = API_29;

    @Override
    public Rect currentWindowBounds(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r;
    }
}
