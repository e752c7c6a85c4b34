package unnamed;

import android.content.Context;

/**
 * 进程内的 QQ 端状态（保活服务和界面都读）：由 QQ 发来的 STATUS 广播更新，看门狗也会改 autoRunning/statusText。
 * 只在内存里，进程没了就回到初值（0 = 没有/未知）。
 */
public final class ComposerUtils {
    /** 状态条正文。 */
    public static volatile String statusText = "";
    /** 最近一次收到 QQ 心跳的时刻（ms），0 = 还没收到过。 */
    public static volatile long lastHeartbeatAt = 0L;
    /** QQ 端排的下次唤醒时刻（ms），0 = 没有排程。 */
    public static volatile long nextWakeAt = 0L;
    /** 托管是否在跑。 */
    public static volatile boolean autoRunning = false;
    /** 请求连续超时的起点（ms），0 = 当前不卡。 */
    public static volatile long overtimeSince = 0L;
    /** QQ 端要用户动手的提醒原文，"" = 没有。 */
    public static volatile String reminderText = "";
    /** QQ 端的提醒列表 {"alerts":[{"id":…,"text":…}]}，火花提醒从这里取。 */
    public static volatile String alertsJson = "";
    /** QQ 发来的原始状态文案（界面从中解析外出/雇佣），null = 没有。 */
    public static volatile String rawStatus = null;
    /** QQ 发来的完整状态快照 JSON，"" = 没有（界面退回 prefs 里存的 status_snapshot）。 */
    public static volatile String statusSnapshot = "";

    /** 用户是否已在协议页同意（界面设置 notice_seen，只由 AgreeClickListener 写入）。 */
    public static boolean isGranted(Context context) {
        return context.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).getBoolean("notice_seen", false);
    }

    /** QQ 端离线的起点（ms），0 = 在线；离线原因，null = 没有（主页状态读）。 */
    public static volatile long offlineSince = 0L;
    public static volatile String offlineReason = null;
    /** QQ 端最近一次动作的时刻（ms），0 = 没有。 */
    public static volatile long lastActionAt = 0L;

    /** Compose 的 updateChangedFlags（重组作用域重放时的 changed 位）；替身总是执行，原样交回。 */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
