/*
 * Passes each platform insets dispatch to a callback as an InsetsHolder and returns the callback's
 * unwrapped result. Below API 30 it also runs InsetsHelper.dispatchApplyInsets, remembers the last
 * insets, and requests insets again after each new value.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
	public final Insets2 callback;
	public final View view;
	public InsetsHolder lastInsets = null;

	public InsetsListenerWrapper(View view, Insets2 callback) {
		this.view = view;
		this.callback = callback;
	}

	@Override
	public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
		InsetsHolder compat = InsetsHolder.wrap(insets, v);
		final int currSdkInt = Build.VERSION.SDK_INT;
		if (currSdkInt < 30) {
			InsetsHelper.dispatchApplyInsets(insets, this.view);
			// A repeat of the last insets goes straight to the callback without a new request,
			// which stops the re-request from looping.
			if (compat.equals(lastInsets)) {
				return callback.onApplyInsets(v, compat).unwrap();
			}
		}
		lastInsets = compat;
		InsetsHolder result = callback.onApplyInsets(v, compat);
		if (currSdkInt >= 30) {
			return result.unwrap();
		} else {
			// Reading the field makes sure the helper class is initialised before insets are requested again.
			final int flags = InsetsAnimationHelper.TAG_DEFAULT;
			v.requestApplyInsets();
			return result.unwrap();
		}
	}

}
