// Stand-in for androidx.window's density lookup (getDensity of a context).
package unnamed;

import android.content.Context;

public interface DensityProvider {
    float getDensity(Context context);
}
