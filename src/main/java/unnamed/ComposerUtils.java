package unnamed;

import android.content.Context;

/* R8 合并的静态成员：QQ 侧最新状态（进程内，状态广播的接收方写入）与许可同意记录的读取。 */
public final class ComposerUtils {
    public static volatile long lastHeartbeatAt;
    public static volatile String rawStatus;
    public static volatile String statusSnapshot = "";
    public static volatile long offlineSince;
    public static volatile String offlineReason;
    public static volatile long lastActionAt;

    private ComposerUtils() {
    }

    /** 用户是否已在许可页同意（界面设置 autoqqpet_ui 的 notice_seen）；只读，写它的只有许可页的同意。 */
    public static boolean isGranted(Context context) {
        return context.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).getBoolean("notice_seen", false);
    }
}
