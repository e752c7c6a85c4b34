/*
 * Routes window-inset callbacks for a View through view tags. setInsetsListener wraps an Insets2
 * in an InsetsListenerWrapper and records it in a tag below API 30. It installs the wrapper as the
 * view's apply listener unless the compat-dispatch tag is set. dispatchApplyInsets forwards insets
 * to the listener stored under the animation-callback tag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.juwanh.autoqqpet.R;

public abstract class InsetsHelper {
    public static void dispatchApplyInsets(WindowInsets insets, View view) {
        int tag = R.id.tag_window_insets_animation_callback;
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(tag);
        // When nothing is stored under that tag, the insets are dropped.
        if (listener != null) {
            listener.onApplyWindowInsets(view, insets);
        }

    }

    public static void setInsetsListener(View view, Insets2 listener) {
        InsetsListenerWrapper wrapper;
        if (listener != null) {
            wrapper = new InsetsListenerWrapper(view, listener);
        } else {
            wrapper = null;
        }

        int sdk = Build.VERSION.SDK_INT;
        int tag = R.id.tag_on_apply_window_listener;
        // Only below API 30 is the wrapper written to the tag; a null listener clears the tag
        // there. On API 30 and later, the tag is left as it was.
        if (sdk < 30) {
            view.setTag(tag, wrapper);
        }

        // While the compat-dispatch tag is non-null, the view's installed listener is not touched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null) {
            if (wrapper != null) {
                view.setOnApplyWindowInsetsListener(wrapper);
            } else {
                // Removing the listener reinstalls the one stored under the animation-callback
                // tag, which may itself be null.
                tag = R.id.tag_window_insets_animation_callback;
                View.OnApplyWindowInsetsListener fallback = (View.OnApplyWindowInsetsListener) view.getTag(tag);
                view.setOnApplyWindowInsetsListener(fallback);
            }
        }

    }
}
