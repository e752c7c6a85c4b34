/*
 * Runs as a sticky foreground service that keeps a status notification current and watches the
 * automation loop running in the package held in QQ. All loop state comes from static fields on
 * ComposerUtils: heartbeat time, next wake time, timeout start, status, reminder and alerts text.
 * updateNotification reads them, rebuilds the ongoing notification, syncs the reminder and spark
 * notifications, and re-arms an alarm that sends ACTION_CHECK back to onStartCommand. That action
 * runs watchdog, which silently wakes the other process and broadcasts a command when the loop is
 * unhealthy, raising one alert per incident after repeated failure. onCreate must run first,
 * because it creates the channels and the wake lock that the other methods use.
 */
package io.github.welmetix.autoqqpet.keepalive;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.juwanh.autoqqpet.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AlertContent;
import unnamed.AppSettings;
import unnamed.BigTextStyle;
import unnamed.ComposerUtils;
import unnamed.KeepAliveCompanion;
import unnamed.MessageFormatter;
import unnamed.NotificationBuilder;
import unnamed.Strings;
import unnamed.TickRunnable;

/**
 * Autoqqpet - 保活端（模块自身进程）。
 *
 * 本服务的职责分两块：
 *  1) 状态条：读 ComposerUtils.* 拼文案，定时更新前台通知 + 提醒/火花通知
 *  2) 看门狗：独立于 QQ 的 watchdog 链路，由 AlarmManager 兜底闹钟触发；心跳过期或请求连续超时时
 *     静默唤醒 QQ 进程并补发指令，多次无效再发提醒让用户动手。
 */
public final class KeepAliveService extends Service {
    /**
     * Channel ids are created on demand in createChannel; the reminder notification reuses
     * ALERT_CHANNEL_ID, so it shares that channel's high importance.
     */
    public static final String CHANNEL_ID = "autoqqpet_status";
    public static final String ALERT_CHANNEL_ID = "autoqqpet_alert";
    public static final String SPARK_TONIGHT_CHANNEL_ID = "autoqqpet_spark_tonight";
    public static final String SPARK_CLEAR_CHANNEL_ID = "autoqqpet_spark_clear";
    /**
     * Notification ids: SPARK_TONIGHT_NOTIF_ID and SPARK_CLEAR_NOTIF_ID also key sparkPosted and
     * serve as their PendingIntent request codes.
     */
    public static final int NOTIF_ID = 1001;
    public static final int ALERT_NOTIF_ID = 1002;
    public static final int REMINDER_NOTIF_ID = 1003;
    public static final int SPARK_TONIGHT_NOTIF_ID = 1005;
    public static final int SPARK_CLEAR_NOTIF_ID = 1006;
    public static final String ACTION_REFRESH = "io.github.welmetix.autoqqpet.REFRESH";
    /**
     * Carried by the alarm PendingIntent from armOverdueCheck; onStartCommand runs watchdog only
     * for this action.
     */
    public static final String ACTION_CHECK = "io.github.welmetix.autoqqpet.WATCHDOG_CHECK";
    /**
     * Broadcast with setPackage(QQ) so only that package receives it; the "action" extra selects
     * "auto" (with "attr") or "tick".
     */
    private static final String ACTION_CMD = "io.github.welmetix.autoqqpet.CMD";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String TAG = "KeepAlive";
    private static final int STALE_SEC = 180; // 心跳 3 分钟没更新 → 判定 QQ 可能被杀/崩了
    private static final long MAX_SILENT_RETRY_MS = 30L * 60L * 1000L; // 静默唤醒最长间隔：30 分钟
    private static final int OVERDUE_SEC = 90;     // 超过 nextWake 这么久没动 → 算"过期"
    private static final long REVIVE_COOLDOWN_MS = 90L * 1000L; // 看门狗补 tick 的最小间隔
    private static final long SILENT_RETRY_MS = 45L * 1000L;  // 静默重试基准间隔（按次数指数退避）

    public static final KeepAliveCompanion Companion = new KeepAliveCompanion();

    /**
     * Not reference-counted and always acquired with a 10-minute timeout, so repeated acquire
     * calls don't stack and one release frees it.
     */
    private PowerManager.WakeLock wakeLock;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cooldown stamp used only by the third watchdog branch (overdue wake with a fresh heartbeat).
     */
    private long lastReviveAt = 0L;
    private long lastSilentWakeAt = 0L;  // 上次"静默唤醒 QQ"的时间（冷却用）
    private int reviveAttempts = 0;      // 静默唤醒连续次数（退避用）
    /**
     * Remembers the last scheduled alarm time, so an unchanged time skips re-scheduling.
     */
    private long lastCheckArmedAt = 0L;
    private String lastReminder = "";    // 上次发过的提醒原文（变了才发，别每轮刷屏）

    /**
     * Static, so it outlives a recreated service instance within the process; only a healthy
     * watchdog pass clears it.
     */
    private static volatile boolean incidentAlerted = false;  // 本轮故障是否已升级提醒（一次故障只响一次）
    /**
     * Instance state, so it starts false after recreation; cancelAlertIfShowing then falls back to
     * scanning the active notifications.
     */
    private boolean alertShown = false;  // 当前 ALERT 通知是否在显示（心跳复活时自动撤）

    private final TickRunnable ticker = new TickRunnable(this);

    // 每个火花槽位最近一次发出的提醒文本与自然日
    private final HashMap<Integer, Pair> sparkPosted = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels must exist before startForeground posts on CHANNEL_ID.
        createChannel();
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "autoqqpet:keepalive");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(10 * 60 * 1000L);
        // Placeholder notification with running=false, so the subtext reads as possibly stopped
        // until the first real update.
        startForeground(NOTIF_ID, build("启动中…", false));
        handler.post(ticker);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command re-acquires the lock if its 10-minute timeout has lapsed;
        // START_STICKY restarts can pass a null intent, which the null check below handles.
        if (!wakeLock.isHeld()) wakeLock.acquire(10 * 60 * 1000L); // 10 分钟续锁
        // Runs before watchdog, so the alarm is re-armed even if watchdog throws.
        updateNotification();
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_CHECK.equals(action)) {
                // Errors are swallowed so a watchdog failure cannot crash the service from inside
                // a start command.
                try { watchdog(); } catch (Throwable ign) {}
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removes the posted ticker so no callback runs against a destroyed service.
        handler.removeCallbacks(ticker);
        if (wakeLock.isHeld()) wakeLock.release();
        super.onDestroy();
    }

    // ============ 状态条 ============

    public final void updateNotification() {
        // Runs on every refresh, so both the wake lock and the fallback alarm are kept alive as
        // long as refreshes continue.
        if (!wakeLock.isHeld()) wakeLock.acquire(10 * 60 * 1000L);
        armOverdueCheck();

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 这轮算一次，状态条文案和是否撤掉提醒都用它
        boolean healthy = isLoopHealthy();
        nm.notify(NOTIF_ID, build(ComposerUtils.statusText, healthy));
        // 流程健康 → 撤掉残留的"需要动手"提醒
        if (healthy) nm.cancel(ALERT_NOTIF_ID);
        // Reminder and spark sync run on every refresh; each one deduplicates on its own state.
        syncReminder(nm);
        syncSparkAlerts(nm);
    }

    // ============ 看门狗 ============
    //
    // 托管开着但循环不健康时：
    //  1) 心跳不新鲜：静默唤醒 QQ 进程 + 补发 auto，按退避间隔重试，满 3 次发提醒。
    //  2) 心跳在但请求连续超时：静默唤醒 + 补一轮 tick，超时超过 10 分钟发提醒。
    //  3) 只是唤醒过期没跑：补一轮 tick（冷却 REVIVE_COOLDOWN_MS）。
    public final void watchdog() {
        // 模块自身 prefs 里的 auto 开关，与 autoRunning 任一为真即视为托管开着
        SharedPreferences prefs = getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE);
        // Either the saved switch or the in-memory flag turns management on, and the result is
        // written back, so this method can set autoRunning but never clear it.
        boolean on = prefs.getBoolean("auto_on", false) || ComposerUtils.autoRunning;
        ComposerUtils.autoRunning = on;
        if (!on) return;
        boolean healthy = isLoopHealthy();
        if (healthy) {
            // On recovery the backoff and the one-alert-per-incident flag reset, so the next
            // failure starts again at 45s and can alert again.
            reviveAttempts = 0;
            setAlertRaisedThisIncident(false);
            cancelAlertIfShowing();
            return;
        }
        long now = System.currentTimeMillis();
        // 托管的本体属性（补发 auto 时带上）
        String attr = prefs.getString("attr", "力量");
        // Covers both a missing key and a stored null.
        if (attr == null) attr = "力量";
        // 心跳年龄（没心跳=哨兵-1）
        long hbAge = ComposerUtils.lastHeartbeatAt == 0 ? -1 : (System.currentTimeMillis() - ComposerUtils.lastHeartbeatAt) / 1000;
        // Negative means overdue; a zero nextWakeAt also maps to -1, and the diag text shows any
        // negative value as none/expired.
        long nextIn = ComposerUtils.nextWakeAt == 0 ? -1 : (ComposerUtils.nextWakeAt - System.currentTimeMillis()) / 1000;
        long overAge = ComposerUtils.overtimeSince == 0 ? 0 : (System.currentTimeMillis() - ComposerUtils.overtimeSince) / 1000; // 0=当前不卡
        boolean hbFresh = hbAge >= 0 && hbAge < STALE_SEC;

        // 诊断供：写进日志和提醒通知，让用户不用抓日志就知道当前状态。
        String diag = Strings.joinParts("心跳=", hbAge < 0 ? "无" : hbAge + "s",
                   " 下次唤醒=", nextIn < 0 ? "无/已过期" : nextIn + "s后",
                   overAge > 0 ? " 连续超时=" + overAge + "s前起" : "");

        // Branch 1 (stale or missing heartbeat). The retry gap is read before the increment:
        // attempts 0 and 1 wait 45s, attempt 2 waits 90s, and the third attempt triggers the
        // alert.
        if (!hbFresh) {
            if (now - lastSilentWakeAt >= silentRetryMs()) {
                lastSilentWakeAt = now;
                reviveAttempts++;
                wakeQqSilently();
                sendBroadcast(new Intent(ACTION_CMD).setPackage(QQ).putExtra("action", "auto").putExtra("attr", attr));
                ComposerUtils.statusText = "看门狗：已静默唤醒 QQ 并补发auto";
                Log.w("Autoqqpet/" + TAG, "🚨 看门狗触发（" + diag + "）→ 静默唤进程 + 补发auto（第 " + reviveAttempts + " 次，下次间隔 " + (silentRetryMs() / 1000) + "s）");
                // neverHeartbeat is chosen when no heartbeat was ever recorded, selecting the
                // "module not loaded" alert text.
                if (reviveAttempts >= 3) raiseAlert(diag, hbAge < 0, false);
            }
        } else if (overAge > 0) {
            // Branch 2 (fresh heartbeat, but requests timing out) shares lastSilentWakeAt and
            // reviveAttempts with branch 1, so the backoff carries across both.
            if (now - lastSilentWakeAt >= silentRetryMs()) {
                lastSilentWakeAt = now;
                reviveAttempts++;
                wakeQqSilently();
                nudgeTick();
                ComposerUtils.statusText = "看门狗：请求连续超时，已静默唤进程 + 补一轮";
                Log.w("Autoqqpet/" + TAG, "📵 看门狗触发（" + diag + "）→ 静默唤进程 + 补一轮 tick（第 " + reviveAttempts + " 次，下次间隔 " + (silentRetryMs() / 1000) + "s）");
                // 600s means the timeouts have lasted more than 10 minutes; raiseAlert still fires
                // only once per incident.
                if (overAge > 600) raiseAlert(diag, false, true);
            }
        } else if (now - lastReviveAt >= REVIVE_COOLDOWN_MS) {
            lastReviveAt = now;
            nudgeTick();
            ComposerUtils.statusText = "看门狗：唤醒过期未跑，已补一轮";
            Log.w("Autoqqpet/" + TAG, Strings.join("🚨 看门狗触发（", diag, "）→ 补一轮 tick（src=watchdog）"));
        }
    }

    /**
     * 链是否健康：心跳新鲜、下次唤醒没有过期超过 OVERDUE_SEC、当前没有连续超时。
     */
    private boolean isLoopHealthy() {
        long hbAge = ComposerUtils.lastHeartbeatAt == 0 ? -1 : (System.currentTimeMillis() - ComposerUtils.lastHeartbeatAt) / 1000;
        // Fresh means a recorded heartbeat younger than 180s.
        if (!(hbAge >= 0 && hbAge < STALE_SEC)) return false;
        long nextIn = ComposerUtils.nextWakeAt == 0 ? -1 : (ComposerUtils.nextWakeAt - System.currentTimeMillis()) / 1000;
        // Integer division truncates, e.g. 89.9s overdue gives -89 and passes, 95s gives -95 and
        // fails; no schedule (-1) passes.
        if (nextIn <= -OVERDUE_SEC) return false;
        long overAge = ComposerUtils.overtimeSince == 0 ? 0 : (System.currentTimeMillis() - ComposerUtils.overtimeSince) / 1000;
        // Any active timeout marks the loop unhealthy regardless of how long it has lasted.
        if (overAge != 0) return false;
        return true;
    }

    private boolean getAlertRaisedThisIncident() {
        return incidentAlerted;
    }

    private void setAlertRaisedThisIncident(boolean incidentAlerted) {
        KeepAliveService.incidentAlerted = incidentAlerted;
    }

    /** 给 QQ 进程发广播，让它补跑一轮 tick。 */
    private void nudgeTick() {
        // FLAG_RECEIVER_FOREGROUND lets the receiver run at foreground priority; "src" tags the
        // tick as coming from the watchdog.
        sendBroadcast(new Intent(ACTION_CMD).setPackage(QQ).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("action", "tick").putExtra("src", "watchdog"));
    }

    /** 后台线程里查一次 QQ 的 provider，只把 QQ 进程唤起来，不拉到前台。 */
    private void wakeQqSilently() {
        // Runs off the main thread because a provider query into another process can block while
        // that process starts.
        Thread thread = new Thread(() -> wakeQqSilentlyTask(this));
        thread.setName("Autoqqpet-WakeQq");
        thread.setDaemon(true);
        thread.start();
    }

    private static void wakeQqSilentlyTask(KeepAliveService service) {
        boolean ok;
        try {
            Cursor cursor = service.getContentResolver()
                    .query(Uri.parse("content://com.tencent.mobileqq.openapi.provider"), null, null, null);
            // The cursor is only closed, never read; any call that returns, even with null, counts
            // as success.
            if (cursor != null) cursor.close();
            ok = true;
        } catch (Throwable e) {
            String message = e.getMessage();
            Log.w("Autoqqpet/" + TAG, MessageFormatter.format("🌙 静默唤醒 QQ 失败: ",
                    message != null ? StringsKt.take(message, 70) : null));
            ok = false;
        }
        Log.i("Autoqqpet/" + TAG, "🌙 静默唤醒 QQ（查 provider 只唤进程）→ " + ok);
    }

    /** 按下次唤醒时刻 + OVERDUE_SEC（至少 60s 后）排一个兜底检查闹钟，触发时跑 watchdog。 */
    private void armOverdueCheck() {
        long nextWakeAt = ComposerUtils.nextWakeAt;
        long now = System.currentTimeMillis();
        // Without management or a schedule, no new alarm is set; an earlier alarm is not
        // cancelled.
        if (!ComposerUtils.autoRunning || nextWakeAt <= 0) return;
        // e.g. nextWakeAt 10s ahead gives now+100s; nextWakeAt long past clamps to now+60s, which
        // changes every call and so re-arms each time.
        long at = Math.max(nextWakeAt + OVERDUE_SEC * 1000L, now + 60_000L);
        if (at == lastCheckArmedAt) return;
        // Recorded before scheduling, so a failed schedule is not retried for the same time.
        lastCheckArmedAt = at;
        try {
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The fixed request code plus FLAG_UPDATE_CURRENT make each new alarm replace the
            // previous one; setAndAllowWhileIdle lets it fire in Doze.
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, PendingIntent.getService(this, 31,
                    new Intent(this, KeepAliveService.class).setAction(ACTION_CHECK),
                    pendingFlagImmutable() | PendingIntent.FLAG_UPDATE_CURRENT));
        } catch (Throwable e) {
            Log.w("Autoqqpet/" + TAG, MessageFormatter.format("兜底检查闹钟排程失败：", e.getMessage()));
        }
    }

    /** 同步 QQ 端写来的提醒：变了就发一条新通知，为空则撤掉。 */
    private void syncReminder(NotificationManager nm) {
        String rt = ComposerUtils.reminderText;
        // Clearing lastReminder lets the same text post again after it has been empty.
        if (rt.length() == 0) { nm.cancel(REMINDER_NOTIF_ID); lastReminder = ""; return; }
        // Identical text is not re-posted, even if the user dismissed it.
        if (rt.equals(lastReminder)) return;
        lastReminder = rt;
        Intent viewIntent = tapLaunchIntent();
        PendingIntent tap = viewIntent != null ? PendingIntent.getActivity(this, 22, viewIntent,
                pendingFlagImmutable() | PendingIntent.FLAG_UPDATE_CURRENT) : null;
        // The "雇佣" check comes first, so text containing both keywords gets the hire title.
        String title = StringsKt.contains(rt, "雇佣", false) ? "疑似被好友雇佣，该去召回了" : (StringsKt.contains(rt, "疲劳", false) ? "宠物今天疲劳了" : "Autoqqpet 提醒");
        NotificationBuilder b = new NotificationBuilder(this, ALERT_CHANNEL_ID);
        b.notification.icon = android.R.drawable.ic_popup_reminder;
        b.contentTitle = NotificationBuilder.text(title);
        b.contentText = NotificationBuilder.text(rt);
        BigTextStyle style = new BigTextStyle();
        style.bigText = NotificationBuilder.text(rt + "\n点本通知打开" + tapTargetName() + "。");
        b.setStyle(style);
        b.priority = Notification.PRIORITY_HIGH;
        b.category = Notification.CATEGORY_RECOMMENDATION;
        b.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        b.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        b.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        // With no launchable package, the notification has no tap action.
        if (tap != null) b.contentIntent = tap;
        nm.notify(REMINDER_NOTIF_ID, b.build());
    }

    private void syncSparkAlerts(NotificationManager nm) {
        JSONArray arr = null;
        try {
            arr = new JSONObject(ComposerUtils.alertsJson).optJSONArray("alerts");
        } catch (Throwable ignore) {}
        HashMap<String, String> alerts = new HashMap<>();
        if (arr != null) for (int i = 0; i < arr.length(); i++) {
            JSONObject item = arr.optJSONObject(i);
            // Duplicate ids overwrite earlier entries, so the last one wins.
            if (item != null) alerts.put(item.optString("id"), item.optString("text"));
        }
        postSpark(nm, SPARK_TONIGHT_NOTIF_ID, SPARK_TONIGHT_CHANNEL_ID, "火花今晚会熄灭", alerts.get("spark_tonight"));
        postSpark(nm, SPARK_CLEAR_NOTIF_ID, SPARK_CLEAR_CHANNEL_ID, "火花快要清零了", alerts.get("spark"));
    }

    private void postSpark(NotificationManager nm, int notifId, String channelId, String title, String text) {
        // Blank or missing text cancels the notification but keeps the sparkPosted entry.
        if (text == null || StringsKt.isBlank(text)) { nm.cancel(notifId); return; }
        // Whole UTC days since the epoch, not local days.
        long day = System.currentTimeMillis() / 86_400_000L;
        Pair posted = sparkPosted.get(notifId);
        if (posted != null && text.equals(posted.getFirst())) return;
        boolean alreadyShowing = false;
        try {
            for (StatusBarNotification n : nm.getActiveNotifications())
                if (n.getId() == notifId) { alreadyShowing = true; break; }
        } catch (Throwable ignore) { alreadyShowing = false; }
        // Text changed, but one was already posted today and then dismissed: stay quiet until the
        // next UTC day; if it is still showing, update it in place.
        if (posted != null && ((Number) posted.getSecond()).longValue() == day && !alreadyShowing) return;
        sparkPosted.put(notifId, new Pair(text, day));
        PendingIntent spark = null;
        Intent sview = tapLaunchIntent();
        if (sview != null) spark = PendingIntent.getActivity(this, notifId, sview,
                pendingFlagImmutable() | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder sb = new NotificationBuilder(this, channelId);
        sb.notification.icon = android.R.drawable.ic_popup_reminder;
        sb.contentTitle = NotificationBuilder.text(title);
        sb.contentText = NotificationBuilder.text(text);
        BigTextStyle style = new BigTextStyle();
        style.bigText = NotificationBuilder.text(text);
        sb.setStyle(style);
        sb.category = Notification.CATEGORY_REMINDER;
        sb.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        sb.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        if (spark != null) sb.contentIntent = spark;
        nm.notify(notifId, sb.build());
    }

    /**
     * Cancels only when an alert is known or found to be showing, so the recovery log line appears
     * once per recovery.
     */
    private void cancelAlertIfShowing() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (!alertShown) {
            boolean showing;
            try {
                showing = false;
                for (StatusBarNotification n : nm.getActiveNotifications()) {
                    if (n.getId() == ALERT_NOTIF_ID) { showing = true; break; }
                }
            } catch (Throwable ignore) { showing = false; }
            if (!showing) return;
        }
        alertShown = false;
        try { nm.cancel(ALERT_NOTIF_ID); } catch (Throwable ignore) {}
        Log.i("Autoqqpet/" + TAG, "✅ 心跳已恢复，自动撤销「需要动手」提醒");
    }

    /** 链路卡死到不得不叫人：发提醒通知，一次故障只发一次。 */
    private void raiseAlert(String diag, boolean neverHeartbeat, boolean qqWouldntWake) {
        // One alert per incident; the static flag is cleared only when watchdog sees a healthy
        // loop.
        if (getAlertRaisedThisIncident()) return;
        setAlertRaisedThisIncident(true);
        alertShown = true;
        Intent viewIntent = tapLaunchIntent();
        PendingIntent tap = viewIntent != null ? PendingIntent.getActivity(this, 20, viewIntent,
                pendingFlagImmutable() | PendingIntent.FLAG_UPDATE_CURRENT) : null;
        String tgt = tapTargetName();
        // The variant is chosen in buildAlertContent: title, short body and expanded detail.
        AlertContent normalized = buildAlertContent(diag, neverHeartbeat, qqWouldntWake, tgt);
        String title = (String) normalized.title;
        String shortText = (String) normalized.body;
        String longText = (String) normalized.detail;

        NotificationBuilder b = new NotificationBuilder(this, ALERT_CHANNEL_ID);
        b.notification.icon = android.R.drawable.ic_dialog_alert;
        b.contentTitle = NotificationBuilder.text(title);
        b.contentText = NotificationBuilder.text(shortText);
        BigTextStyle style = new BigTextStyle();
        style.bigText = NotificationBuilder.text(longText);
        b.setStyle(style);
        b.priority = Notification.PRIORITY_HIGH;
        b.category = Notification.CATEGORY_ERROR;
        b.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        b.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        b.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        if (tap != null) b.contentIntent = tap;
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(ALERT_NOTIF_ID, b.build());
    }

    private static AlertContent buildAlertContent(String tail, boolean neverHeartbeat, boolean qqWouldntWake, String tgt) {
        // neverHeartbeat takes precedence over qqWouldntWake; this variant ignores the diagnostic
        // tail.
        if (neverHeartbeat) {
            return new AlertContent("QQ 里没有本模块的心跳", "一次心跳都没收到。QQ 可能好好在跑，只是模块没加载进去。",
                Strings.join("一次心跳都没收到。\n\n这不等于 QQ 没在跑——只是模块没进到它进程里。\n依次检查：\n① 框架里确认 Autoqqpet 已启用，且作用域勾了 QQ（装新版 APK 后作用域容易被清）；\n② 彻底关掉 QQ 再打开一次；\n③ 刚升级过手机 QQ 的话，可能等模块适配（项目主页 Issues 有进展）。\n\n点本通知打开",
                        tgt, "；心跳一恢复提醒自动消失。"));
        }
        if (qqWouldntWake) { // 进程在，但请求一直超时
            return new AlertContent("QQ 连不上宠物服务器",
                    "可能是 QQ 退出登录了或网络断了。打开 QQ 登录后会自动接着干，这条提醒不会再重复弹。",
                    MessageFormatter.format("进程没死，但所有宠物协议请求都超时（已持续 10 分钟以上）。\n这类情况多半需要你在 QQ 里手动重连或重新登录。\n本模块不会自动把 QQ 拉到前台（不会抢你屏幕），只会越来越慢地在后台重试（最长 30 分钟一次）。\n这次故障只提醒这一次；恢复后再出问题才会再提醒。\n\n诊断：", tail));
        }
        // Default variant, used by branch 1 when a heartbeat was once seen.
        return new AlertContent("唤不回 QQ，需要你动一下",
                Strings.join("多次静默尝试仍无心跳 → 点本通知打开", tgt, "，程序会自动接回。"),
                "多次静默尝试仍未拿到心跳（本模块不会自己把 QQ 拉到前台）。\n点本通知打开" + tgt + " 即自动接回；心跳一恢复这条提醒会自动消失。\n\n诊断：" + tail);
    }

    /** 点通知要打开的入口：设置为 app 时优先打开模块，否则优先打开 QQ，缺一个就退回另一个。 */
    private Intent tapLaunchIntent() {
        // Falls back to the other package's launcher, and returns null if neither has one.
        if (openModuleOnTap()) {
            Intent selfLauncher = getPackageManager().getLaunchIntentForPackage(getPackageName());
            return selfLauncher != null ? selfLauncher : getPackageManager().getLaunchIntentForPackage(QQ);
        }
        Intent qqLauncher = getPackageManager().getLaunchIntentForPackage(QQ);
        return qqLauncher != null ? qqLauncher : getPackageManager().getLaunchIntentForPackage(getPackageName());
    }

    private boolean openModuleOnTap() {
        // Any value other than "app" means tapping opens the package in QQ.
        return AppSettings.readString(getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE), AppSettings.notifyOpen).equals("app");
    }

    private String tapTargetName() {
        return openModuleOnTap() ? "模块" : "QQ";
    }

    private int pendingFlagImmutable() {
        return PendingIntent.FLAG_IMMUTABLE;
    }

    private long silentRetryMs() {
        // The shift is clamped to 0..6: attempts 2→90s, 3→180s, 6→1440s, and 7 or more→2880s,
        // which is capped to 1800s (30 minutes).
        long ms = SILENT_RETRY_MS << RangesKt.coerceIn(reviveAttempts - 1, 0, 6);
        return ms > MAX_SILENT_RETRY_MS ? MAX_SILENT_RETRY_MS : ms;
    }

    // ============ 通知 UI ============

    private void createChannel() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are created only when missing, so settings the user changed on existing
        // channels are kept.
        if (nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        if (nm.getNotificationChannel(SPARK_TONIGHT_CHANNEL_ID) == null) {
            nm.createNotificationChannel(
                new NotificationChannel(SPARK_TONIGHT_CHANNEL_ID, "火花今晚熄灭提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (nm.getNotificationChannel(SPARK_CLEAR_CHANNEL_ID) == null) {
            nm.createNotificationChannel(
                new NotificationChannel(SPARK_CLEAR_CHANNEL_ID, "火花快清零提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (nm.getNotificationChannel(ALERT_CHANNEL_ID) == null) {
            nm.createNotificationChannel(
                new NotificationChannel(ALERT_CHANNEL_ID, "托管中断提醒", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    private Notification build(String line, boolean running) {
        long hbAge = ComposerUtils.lastHeartbeatAt == 0 ? -1 : (System.currentTimeMillis() - ComposerUtils.lastHeartbeatAt) / 1000;
        long nextIn = ComposerUtils.nextWakeAt == 0 ? -1 : (ComposerUtils.nextWakeAt - System.currentTimeMillis()) / 1000;
        String hbText = hbAge < 0 ? "无心跳"
                : "心跳 " + hbAge + "s 前 · " + (nextIn < 0 ? "无排程" : nextIn + "s 后排下次唤醒");
        String titleText = "QQ 宠物托管 · " + (ComposerUtils.autoRunning ? "运行中" : "已暂停");
        String bodyText = line;
        // running comes from isLoopHealthy; when unhealthy, the subtext adds a tap-to-resume hint.
        String subText = running ? ("正常 · " + hbText) : Strings.join("可能已停 · ", hbText, " · 点按恢复");
        Intent viewIntent = tapLaunchIntent();
        // With no launchable package, an empty Intent still gives a non-null content intent.
        PendingIntent tap = viewIntent != null ? PendingIntent.getActivity(this, 0, viewIntent,
                pendingFlagImmutable() | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(this, 0, new Intent(),
                pendingFlagImmutable() | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder b = new NotificationBuilder(this, CHANNEL_ID);
        b.notification.icon = android.R.drawable.ic_menu_manage;
        b.contentTitle = NotificationBuilder.text(titleText);
        b.contentText = NotificationBuilder.text(bodyText);
        b.subText = NotificationBuilder.text(subText);
        BigTextStyle style = new BigTextStyle();
        style.bigText = NotificationBuilder.text(bodyText + "\n" + subText);
        b.setStyle(style);
        // Ongoing, so the user cannot swipe away the foreground notification.
        b.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        b.contentIntent = tap;
        b.priority = Notification.PRIORITY_LOW;
        // Frequent refreshes update the text silently rather than alerting each time.
        b.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        b.showWhen = true;
        return b.build();
    }

}
