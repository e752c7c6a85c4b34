package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

/** R8 合并的静态方法；这里只有模块自护用到的 detectEnv。 */
public final class ComposeUtils {
    /** 调试器已连上或在等 → DEBUGGER；宿主被改成可调试包 → TAMPERED；否则 NORMAL。 */
    public static EnvironmentType detectEnv(Context ctx) {
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) return EnvironmentType.DEBUGGER;
        if (ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return EnvironmentType.TAMPERED;
        }
        return EnvironmentType.NORMAL;
    }
}
