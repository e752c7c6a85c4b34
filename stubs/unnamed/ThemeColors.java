// Stand-in for androidx.core.content.ContextCompat (getColor), under the name the decompiled files use.
package unnamed;

import android.content.Context;

public final class ThemeColors {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
