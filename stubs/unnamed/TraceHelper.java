// Stand-in for androidx.tracing.Trace (isEnabled, beginSection), handing on to android.os.Trace, under the name the decompiled files use.
package unnamed;

import android.os.Trace;

public final class TraceHelper {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
