/*
 * Static helpers about the host process: processName wraps Application.getProcessName, and
 * resolveClassLoader tries the given loader, then the current application's, keeping the first one
 * that can load the probe class.
 */
package unnamed;

import android.app.Application;

/** 宿主（QQ）运行时：进程名与发包用的 ClassLoader。 */
public final class HostRuntime {
    /** 当前认定的 QQ ClassLoader（onPackageReady 写入，初始化与自愈时更新）。 */
    public static volatile ClassLoader classLoader;

    private static final String PROBE_CLASS = "mqq.app.MobileQQ";

    /** 当前进程名；还拿不到时为 null。 */
    public static String processName() {
        try {
            // On platforms without Application.getProcessName the call throws and null comes back,
            // as it does for an empty name.
            String name = Application.getProcessName();
            return name == null || name.length() == 0 ? null : name;
        } catch (Throwable t) {
            return null;
        }
    }

    /** 找一个能加载 QQ 类的 ClassLoader：先试给定的，再试宿主 Application 的；都不行返回 null。 */
    public static ClassLoader resolveClassLoader(ClassLoader cl) {
        if (serves(cl)) return cl;
        ClassLoader app = null;
        try {
            // ActivityThread.currentApplication is reached by reflection; any failure or a null
            // application leaves app null, so the result is null.
            android.content.Context ctx = (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (ctx != null) app = ctx.getClassLoader();
        } catch (Throwable t) {
        }
        return serves(app) ? app : null;
    }

    private static boolean serves(ClassLoader cl) {
        if (cl == null) return false;
        try {
            // A loader counts as serving only if it actually resolves the probe class; any
            // throwable means no.
            cl.loadClass(PROBE_CLASS);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
