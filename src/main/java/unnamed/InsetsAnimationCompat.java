/*
 * Attaches an InsetsAnimationCallback to a view according to SDK level. On API 30 and above it
 * wraps the callback in PlatformCallback and hands it to the view, with null clearing it. Below
 * that it stores a WindowInsetsAnimator under a view tag and installs it as the insets listener,
 * unless a dispatch tag or listener tag is already set.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.juwanh.autoqqpet.R;

import java.util.WeakHashMap;

public abstract class InsetsAnimationCompat {
    public static final int TAG_DEFAULT;

    static {
        TAG_DEFAULT = 0;
        new WeakHashMap<>();
    }

    public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback != null ? new PlatformCallback(callback) : null);
            return;
        }
        PathInterpolator pathInterpolator = InterpolatorHolder.DEFAULT;
        WindowInsetsAnimator windowInsetsAnimator = callback != null ? new WindowInsetsAnimator(view, callback) : null;
        view.setTag(R.id.tag_window_insets_animation_callback, windowInsetsAnimator);
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null || view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return;
        }
        view.setOnApplyWindowInsetsListener(windowInsetsAnimator);
    }
}
