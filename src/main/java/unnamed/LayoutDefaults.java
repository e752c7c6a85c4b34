package unnamed;

import android.view.ViewGroup;

public final class LayoutDefaults {
    /**
     * One shared default instance, created at class load.
     */
    public static final MultiModeStrategy DEFAULT_VF = new MultiModeStrategy(26);
    /** ComponentActivity.setContent's layout params for the Compose host (wrap content). */
    public static final ViewGroup.LayoutParams PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
