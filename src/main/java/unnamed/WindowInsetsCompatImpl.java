/*
 * Answers compat inset queries by converting the compat type mask with
 * TypeConverter.toPlatformType, asking the wrapped platform WindowInsets, and wrapping the result
 * as an InsetsValue. CONSUMED_INSETS wraps the platform's already-consumed insets, and setRootView
 * ignores its argument.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatBase {
    public static final InsetsHolder CONSUMED_INSETS = InsetsHolder.wrap(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatImpl(InsetsHolder source, WindowInsets insets) {
        super(source, insets);
    }

    @Override
    public InsetsValue getInsetsCompat(int typeMask) {
        return InsetsValue.of(platformInsets.getInsets(TypeConverter.toPlatformType(typeMask)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibilityCompat(int typeMask) {
        return InsetsValue.of(platformInsets.getInsetsIgnoringVisibility(TypeConverter.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisibleCompat(int type) {
        return platformInsets.isVisible(TypeConverter.toPlatformType(type));
    }

    @Override
    public final void setRootView(View rootView) {
    }
}
