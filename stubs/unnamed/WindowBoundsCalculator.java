// Stand-in for androidx.window.layout.WindowMetricsCalculator (current window bounds of a context).
package unnamed;

import android.content.Context;

public interface WindowBoundsCalculator {
    WindowMetrics computeWindowBounds(Context context, DensityProvider densityProvider);
}
