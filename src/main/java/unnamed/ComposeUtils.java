package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

/** R8 合并的静态方法：模块自护用到的 detectEnv，配置自检的 buildStatus。 */
public final class ComposeUtils {
    /** 调试器已连上或在等 → DEBUGGER；宿主被改成可调试包 → TAMPERED；否则 NORMAL。 */
    public static EnvironmentType detectEnv(Context ctx) {
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) return EnvironmentType.DEBUGGER;
        if (ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return EnvironmentType.TAMPERED;
        }
        return EnvironmentType.NORMAL;
    }

    /**
     * 配置自检：xml（磁盘上的设置文件，读不到为 null）、mem（进程里的 prefs）、cfg（运行中的 runner 配置，
     * 没有为 null）。磁盘有而缓存值不同的键记为 missing；runner 与缓存设置算出的配置不同的字段记为 extra。
     */
    public static ConfigStatus buildStatus(java.util.Map xml, java.util.Map mem, RunnerConfig cfg, long now) {
        java.util.ArrayList missing = new java.util.ArrayList();
        if (xml != null) {
            for (SettingDefinition def : AppSettings.ALL) {
                Object disk = xml.get(def.key);
                if (disk != null && !String.valueOf(disk).equals(String.valueOf(mem.get(def.key)))) {
                    missing.add(def.key);
                }
            }
        }
        java.util.ArrayList extra = new java.util.ArrayList();
        if (cfg != null) {
            RunnerConfig want = GameStateKt.loadSettings(mem);
            for (java.lang.reflect.Field f : RunnerConfig.class.getFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                try {
                    if (!java.util.Objects.equals(f.get(cfg), f.get(want))) extra.add(f.getName());
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return new ConfigStatus(xml != null, missing, extra, now);
    }
}
