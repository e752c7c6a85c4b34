// Stand-in for androidx.startup.Initializer (create, dependencies), under the name the decompiled files use.
package unnamed;

import android.content.Context;
import java.util.List;

public interface StartupInitializer {
    Object create(Context context);

    List dependencies();
}
