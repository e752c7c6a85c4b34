/*
 * Adds display cutout support to a window insets wrapper built on platform WindowInsets: consuming
 * the cutout yields a newly wrapped holder, and the cutout is wrapped in CutoutInfo, or null when
 * absent. Equality compares the platform insets, the root view visible insets and the system UI
 * visibility.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsImpl {
	public DisplayCutoutInsets(InsetsHolder rootWindowInsetsCompat, WindowInsets windowInsets) {
		super(rootWindowInsetsCompat, windowInsets);
	}

	@Override

	public InsetsHolder consumeDisplayCutout() {
		return InsetsHolder.wrap(this.platformInsets.consumeDisplayCutout(), null);
	}

	@Override

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof DisplayCutoutInsets)) {
			return false;
		}
		WindowInsetsBase that = (DisplayCutoutInsets)other;
		return Objects.equals(this.platformInsets, that.platformInsets) && Objects.equals(this.rootViewVisibleInsets, that.rootViewVisibleInsets) && WindowInsetsBase.visibilityEquals(this.systemUiVisibility, that.systemUiVisibility);
	}

	@Override

	public CutoutInfo getDisplayCutout() {
		DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
		return displayCutout == null ? null : new CutoutInfo(displayCutout);
	}

	@Override
	public int hashCode() {
		// Hashes only platformInsets, which equals also compares, so equal objects share a hash.
		return this.platformInsets.hashCode();
	}
}
