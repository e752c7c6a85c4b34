/*
 * Keeps process-wide state in volatile static fields and connects logging, settings, configuration
 * self-checks, engine rebuilding and status broadcasts. Most entry points first get the
 * application Context by reflection and do nothing, or return null or false, when there is none
 * yet. saveSetting stamps a time that makes checkConfig answer from its cache for 3 seconds.
 * checkConfig can call rebuildEngine when the running config lags the stored prefs. rebuildEngine
 * needs runtimeState, logger and wakeInfo to be set first, and sendStatus reads the engine, wake
 * info and snapshot cache to broadcast state to a fixed package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import io.github.welmetix.autoqqpet.hook.AlarmScheduler;
import io.github.welmetix.autoqqpet.pet.FriendPolicy;
import io.github.welmetix.autoqqpet.pet.JobCatalog;

public final class AutoQqPet {

    /**
     * One of three fields rebuildEngine requires; while runtimeState, logger or wakeInfo is null,
     * no engine is built.
     */
    public static volatile Session2 runtimeState;

    /**
     * Optional sink for logLine and sendStatus; when null, lines only reach Logcat.
     */
    public static volatile DailyStore logger;

    /**
     * Supplies next_wake_at for status broadcasts (0 when null); rebuildEngine overwrites its
     * enabled flag from the alarm setting.
     */
    public static volatile AlarmScheduler wakeInfo;

    /**
     * Replaced wholesale by rebuildEngine; readers copy it to a local first because it may be
     * swapped between reads.
     */
    public static volatile ActionOwner engine;

    /**
     * Gates scheduleSettingsRecheck and is broadcast as auto_on.
     */
    public static volatile boolean autoEnabled;

    public static volatile boolean running;

    public static volatile FriendActionTask scheduler;

    /**
     * Last checkConfig result, returned as-is while a setting was saved under 3000 ms ago, and
     * compared against so only changed unhealthy summaries are logged.
     */
    public static volatile ConfigStatus lastConfigStatus;
    public static volatile long lastConfigCheckAt;
    public static volatile long lastCheckAt;
    public static volatile String lastLog;
    public static final AutoQqPet INSTANCE = new AutoQqPet();

    public static final SnapshotCache snapshotCache = new SnapshotCache(7);
    public static final EventLogger alerts = new EventLogger();

    /**
     * Default status handed to every rebuilt engine; filled once in the static block.
     */
    public static final SessionStore initialStatus;

    public static volatile String statusLabel;
    /**
     * Last label from a full (non-heartbeat) sendStatus, reused when a state starts with
     * "skipped:"; starts equal to the idle label.
     */
    public static volatile String pendingStatus;

    /** 本人 QQ 号（发包桥建好时读出）。 */
    public static volatile String account;
    /** 持有单实例锁的进程名。 */
    public static volatile String processName;
    /** 自护降级运行中（心跳加抖动）。 */
    public static volatile boolean degraded;
    public static volatile FriendPolicy friendPolicy;
    public static final LiveStatus liveStatus = new LiveStatus();

    public static void logLine(String line) {
        // A null line throws NullPointerException before anything is logged.
        line.getClass();
        Log.i("Autoqqpet/".concat("Autoqqpet"), line);
        // Errors while appending to the daily store are swallowed so a failing store does not
        // break the caller.
        try {
            DailyStore daily = logger;
            if (daily != null) {
                DailyStore.appendLog(daily, line);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reads the current Application through the hidden ActivityThread.currentApplication; null
     * before the application exists or if reflection fails.
     */
    public static Context getAppContext() {
        try {
            Class at = Class.forName("android.app.ActivityThread");
            Method m = at.getMethod("currentApplication");
            Object app = m.invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            } else {
                return null;
            }
        } catch (Throwable c) {
            return null;
        }
    }

    // 设置变更后合并计数，并把复查推迟到安静期结束（至少 200ms 后）
    public static void scheduleSettingsRecheck(String reason) {
        // With automation off, setting changes are neither counted nor rechecked.
        if (!autoEnabled) {
            return;
        }
        Debouncer debouncer = TickDriver.debouncer;
        long deadline;
        synchronized (debouncer) {
            long now = ((Number) debouncer.clock.read()).longValue();
            int count = debouncer.count;
            // firstAt marks the start of a burst and is only set when the count is zero.
            if (count == 0) {
                debouncer.firstAt = now;
            }
            debouncer.lastAt = now;
            count++;
            debouncer.count = count;
            deadline = debouncer.nextDeadline();
        }
        int count;
        synchronized (debouncer) {
            count = debouncer.count;
        }
        String msg = "⚡ 设置已变（" + reason + "）→ 合并中（已 " + count + " 项），安静 8s 后复查一轮";
        Log.i("Autoqqpet/".concat("TickDriver"), msg);
        Lazy lazyHandler = TickDriver.handler;
        Handler handler = (Handler) lazyHandler.getValue();
        TaskRunnable task = TickDriver.recheckTask;
        // Removing the same runnable before posting leaves one pending recheck, so each further
        // change pushes it back.
        handler.removeCallbacks(task);
        Handler handler1 = (Handler) lazyHandler.getValue();
        // Example: a deadline 5000 ms ahead posts with about 5000 ms; a deadline already passed
        // gives a negative delay, raised to 200 ms.
        long delay = deadline - System.currentTimeMillis();
        handler1.postDelayed(task, delay < 200L ? 200L : delay);
    }

    /**
     * Adds careers from jsonText to the snapshot cache only when their id is not cached yet, and
     * returns how many were added. Rows without a positive careerType and subEventType are
     * dropped; the rest are grouped by careerType in first-seen order, and the career name comes
     * from the first row of each group. Example: rows for careers 3 and 5 with 3 already cached
     * write only 5 and return 1. Throws JSONException from decoding or re-parsing.
     */
    public static int mergeCareerSnapshot(String jsonText) throws JSONException {
        Iterable<JobCatalog.Tier> rows = JobCatalog.INSTANCE.decode(jsonText);
        List<JobCatalog.Tier> withReward = new ArrayList();
        for (Object row : rows) {
            JobCatalog.Tier c = (JobCatalog.Tier) row;
            if (c.getCareerType() > 0L && c.getSubEventType() > 0L) {
                withReward.add(c);
            }
        }
        LinkedHashMap<Long, List<JobCatalog.Tier>> groups = new LinkedHashMap();
        int count = withReward.size();
        for (int i = 0; i < count; i++) {
            JobCatalog.Tier row = withReward.get(i);
            Long key = row.getCareerType();
            List<JobCatalog.Tier> list = groups.get(key);
            if (list == null) {
                list = new ArrayList();
                groups.put(key, list);
            }
            list.add(row);
        }
        LinkedHashMap<Long, Pair> careers = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));
        for (Map.Entry<Long, List<JobCatalog.Tier>> entry : ( groups).entrySet()) {
            Long cid = entry.getKey();
            List<JobCatalog.Tier> list = entry.getValue();
            String cname = ((JobCatalog.Tier) CollectionsKt.first(list)).getCareerName();
            List<JobEntry> jobs = new ArrayList(Lists.capacityFor(list, 10));
            for (Object r2 : list) {
                JobCatalog.Tier row = (JobCatalog.Tier) r2;
                String jobName = row.getJobName();
                // The row's subEventType becomes the job's reward value.
                long reward = row.getSubEventType();
                boolean ready = row.getCanDo();
                String need = Strings.formatStats(row.getStamina(), row.getClean(), "体力", " 清洁");
                String dur = row.getDuration();
                // Blank duration text falls back to the minutes field formatted with its unit.
                if (StringsKt.isBlank(dur)) {
                    dur = Strings.formatMinutes(row.getMinutes(), "分钟");
                }
                String bonus = Strings.formatBonus(row.getPoints(), "+", "点");
                jobs.add(new JobEntry(jobName, reward, ready, need, dur, "", "", bonus, "", ""));
            }
            careers.put(cid, new Pair(cname, jobs));
        }
        if (!careers.isEmpty()) {
            SnapshotCache snap = AutoQqPet.snapshotCache;
            // Cached careers keyed by id; used both to skip known ids and as the base of the
            // merged map.
            Map old = SafeAreaProvider.parseCareers(snap.read());
            LinkedHashMap<Long, Pair> fresh = new LinkedHashMap();
            for (Object rawEntry : (careers).entrySet()) {
                Map.Entry<Long, Pair> entry = (Map.Entry<Long, Pair>) rawEntry;
                if (!old.containsKey(((Number) entry.getKey()).longValue())) {
                    fresh.put(entry.getKey(), entry.getValue());
                }
            }
            if (!fresh.isEmpty()) {
                Object wrapper;
                try {
                    // Unparsable cache text yields a fresh root instead of failing, dropping
                    // whatever the old text held.
                    wrapper = new JSONObject(snap.read());
                } catch (Throwable throwable) {
                    wrapper = ResultKt.createFailure(throwable);
                }
                if (wrapper instanceof Result.Failure) {
                    wrapper = null;
                }
                JSONObject root = (JSONObject) wrapper;
                if (root == null) root = new JSONObject();
                // Existing careers keep their order and values and are never overwritten; fresh
                // ids are appended after them.
                LinkedHashMap<Long, Pair> merged = new LinkedHashMap(old);
                merged.putAll(fresh);
                String out = SafeAreaProvider.careersToJson(merged, System.currentTimeMillis());
                JSONObject oj2 = new JSONObject(out);
                // Only careers and at are replaced, so other keys in the cached root survive the
                // write.
                String result = root.put("careers", oj2.get("careers"))
                        .put("at", oj2.get("at"))
                        .toString();
                snap.write(result);
                return fresh.size();
            }
        }
        return 0;
    }

    // 把页面扫到的 岗位/课程/冒险 目录回传界面
    public static void broadcastCatalog(List jobs, List courses, List adventures) {
        // Each list must be non-null; a null one throws before anything is sent.
        jobs.getClass();
        courses.getClass();
        adventures.getClass();
        Context ctx = getAppContext();
        if (ctx == null) return;
        try {
            // Each list is joined with commas through its own RowFormatter variant, and the intent
            // is restricted to one fixed package and stamped with the send time.
            Intent out = new Intent("io.github.welmetix.autoqqpet.JOBS").setPackage("com.juwanh.autoqqpet").putExtra("catalog", CollectionsKt.joinToString(jobs, ",", "", "", -1, "...", new RowFormatter(11))).putExtra("courses", CollectionsKt.joinToString(courses, ",", "", "", -1, "...", new RowFormatter(10))).putExtra("adventures", CollectionsKt.joinToString(adventures, ",", "", "", -1, "...", new RowFormatter(9))).putExtra("at", System.currentTimeMillis());
            ctx.sendBroadcast(out);
            String info = "\ud83d\udce4 目录已回传界面（岗位 " + jobs.size() + " / 课程 " + courses.size() + " / 冒险 " + adventures.size() + "）";
            Log.i("Autoqqpet/".concat("Autoqqpet"), info);
        } catch (Throwable e) {
            // Broadcast failures are logged, not rethrown.
            Log.e("Autoqqpet/".concat("Autoqqpet"), "目录回传失败", e);
        }
    }

    /**
     * Full update: unlike a heartbeat it stores the label and appends it to the daily log.
     */
    public static void reportStatus(String state) {
        INSTANCE.sendStatus(state, false);
    }

    public static SharedPreferences getPrefs() {
        Context ctx = getAppContext();
        if (ctx != null) {
            // Mode 0 is private mode; this name must match the XML path that checkConfig reads
            // directly.
            return ctx.getSharedPreferences("autoqqpet_settings", 0);
        } else {
            return null;
        }
    }

    /**
     * Returns false for an unknown key or when there is no Context; otherwise returns what
     * writeValue reports, though the timestamp and apply happen either way.
     */
    public static boolean saveSetting(String key, String value) {
        key.getClass();
        value.getClass();
        SettingDefinition def = AppSettings.findByKey(key);
        if (def == null) return false;
        SharedPreferences p = getPrefs();
        if (p == null) return false;
        // Stamped before writing, so checkConfig returns its cached status for the next 3 seconds
        // instead of rereading the XML file, which apply() writes later.
        AutoQqPet.lastConfigCheckAt = System.currentTimeMillis();
        SharedPreferences.Editor e = p.edit();
        e.getClass();
        boolean ok = AppSettings.writeValue(e, def, value);
        // Each save also records its time under "__at".
        e.putLong("__at", System.currentTimeMillis());
        e.apply();
        try {
            // Broadcast failures are ignored so the save result is unaffected.
            BroadcastHelper.sendSnapshot(p);
        } catch (Throwable ignored) {
        }
        return ok;
    }

    /**
     * Compares three views of the settings: the prefs XML file on disk, the in-memory prefs map
     * and the running engine's config. Returns null when there is no Context or prefs.
     */
    public final ConfigStatus checkConfig(boolean scanRunner) {
        Context ctx = getAppContext();
        if (ctx == null) return null;
        SharedPreferences p = getPrefs();
        if (p == null) return null;
        long now = System.currentTimeMillis();
        // Within 3000 ms of the last saveSetting call, the previous status is returned unchanged,
        // possibly null.
        if (now - AutoQqPet.lastConfigCheckAt < 3000L) return AutoQqPet.lastConfigStatus;
        AutoQqPet.lastCheckAt = now;
        File file = new File(ctx.getApplicationInfo().dataDir, "shared_prefs/autoqqpet_settings.xml");
        Object parsed;
        try {
            parsed = XmlPrefsParser.parse(FilesKt.readText(file, Charsets.UTF_8));
        } catch (Throwable throwable) {
            parsed = ResultKt.createFailure(throwable);
        }
        // A missing or malformed file becomes a null map passed to buildStatus, not an error.
        Map<String, Object> xml = (Map<String, Object>) (parsed instanceof Result.Failure ? null : parsed);
        Map<String, ?> snapMap = p.getAll();
        snapMap.getClass();
        ActionOwner e = AutoQqPet.engine;
        RunnerConfig cfg = e != null ? e.config : null;
        ConfigStatus status = ComposeUtils.buildStatus(xml, snapMap, cfg, now);
        // With scanRunner set, a check that found no missing keys but some extra differences
        // rebuilds the engine and recomputes the status from fresh prefs and the new engine's
        // config.
        if (scanRunner && status.checked && status.missing.isEmpty() && !status.extra.isEmpty()) {
            String str = CollectionsKt.joinToString(status.extra, "；", "", "", -1, "...", null);
            String msg = Strings.concat("\ud83e\ude7a 配置自检：runner 落后于设置（", str, "），重建");
            Log.w("Autoqqpet/".concat("Autoqqpet"), msg);
            rebuildEngine();
            Map<String, ?> map2 = p.getAll();
            map2.getClass();
            ActionOwner e2 = AutoQqPet.engine;
            RunnerConfig cfg2 = e2 != null ? e2.config : null;
            status = ComposeUtils.buildStatus(xml, map2, cfg2, now);
        }
        // An unhealthy result is logged only when its summary differs from the previous one, so a
        // repeated problem is not logged on every check.
        if (!status.isHealthy() && !status.summary().equals(AutoQqPet.lastConfigStatus != null ? AutoQqPet.lastConfigStatus.summary() : null)) {
            String info = "\ud83e\ude7a 配置自检：".concat(status.summary());
            Log.w("Autoqqpet/".concat("Autoqqpet"), info);
        }
        AutoQqPet.lastConfigStatus = status;
        return status;
    }

    // 用最新 runtimeState/logger/wakeInfo 重建引擎
    public final void rebuildEngine() {
        // Keeps the old engine unless runtimeState, logger, wakeInfo and the prefs are all
        // available.
        Session2 st = runtimeState;
        if (st == null) return;
        DailyStore daily = logger;
        if (daily == null) return;
        AlarmScheduler wake = wakeInfo;
        if (wake == null) return;
        SharedPreferences p = getPrefs();
        if (p == null) return;
        // The wake scheduler's switch is refreshed from the alarm-clock setting on each rebuild.
        wake.enabled = AppSettings.readBool(p, AppSettings.alarmClockOn);
        RunnerConfig config = GameStateKt.loadSettings(p);
        // The new engine shares scheduler, friendPolicy, alerts, initialStatus and snapshotCache
        // with the process, and Logger2 routes its log lines into logLine; the previous engine is
        // just replaced here.
        AutoQqPet.engine = new ActionOwner(st, daily, AutoQqPet.scheduler, AutoQqPet.friendPolicy, wake, config, new Logger2(1, this, AutoQqPet.class, "logLine", "logLine(Ljava/lang/String;)V", 0, 0, 2), AutoQqPet.alerts, AutoQqPet.initialStatus, new WrapperFactory(9), new LambdaFactory(26), new LambdaFactory(27), AutoQqPet.snapshotCache, new LambdaFactory(28));
        String desc = "\ud83c\udfaf 当前配置：".concat(config.describeConfig());
        Log.i("Autoqqpet/".concat("Autoqqpet"), desc);
    }

    // 广播状态 + 快照
    public final void sendStatus(String state, boolean lightMode) {
        state.getClass();
        Context ctx = getAppContext();
        if (ctx != null) {
            String trimmed = StringsKt.trim(state).toString();
            // For each known prefix found anywhere in the text, its first occurrence is removed
            // and the rest re-trimmed.
            for (String pfx : (Iterable<String>) PendingRequests.prefixes) {
                if (StringsKt.contains(trimmed, pfx, false)) {
                    trimmed = StringsKt.trim(StringsKt.replaceFirst(trimmed, pfx, "", false)).toString();
                }
            }
            trimmed.getClass();
            // Example: state "skipped:busy" broadcasts the previous pendingStatus, such as the
            // idle label, so a skipped cycle does not replace the shown state.
            String label = trimmed.startsWith("skipped:") ? AutoQqPet.pendingStatus : trimmed;
            // Heartbeats (lightMode) neither change pendingStatus nor write to the daily log.
            if (!lightMode) {
                AutoQqPet.pendingStatus = label;
                try {
                    DailyStore daily = AutoQqPet.logger;
                    if (daily != null) {
                        DailyStore.appendLog(daily, "\u72b6\u6001 " + label);
                    }
                } catch (Throwable ignored) {
                }
            }
            long nextWake;
            AlarmScheduler wi = AutoQqPet.wakeInfo;
            nextWake = wi != null ? wi.getNextWakeAt() : 0L;
            Object asl;
            try {
                ActionOwner e = AutoQqPet.engine;
                // 0 when there is no engine; a failure reading the field also yields 0.
                asl = e != null ? e.network.lastBadAt : 0L;
            } catch (Throwable throwable) {
                asl = ResultKt.createFailure(throwable);
            }
            long netBadAt = ((Number) (asl instanceof Result.Failure ? 0L : asl)).longValue();
            Object snap;
            try {
                // Snapshot failures are logged and the broadcast still goes out, with a null
                // snapshot.
                snap = FloatFormatter.buildSnapshot(this, nextWake, netBadAt);
            } catch (Throwable throwable) {
                snap = ResultKt.createFailure(throwable);
            }
            Throwable fail = ResultUnwrapper.exceptionOrNull(snap);
            if (fail != null) {
                String msg = MessageFormatter.format("\u5feb\u7167\u62fc\u88c5\u5931\u8d25\uff1a", fail.getMessage());
                Log.w("Autoqqpet/".concat("Autoqqpet"), msg);
            }
            if (snap instanceof Result.Failure) {
                snap = null;
            }
            String snapJson = (String) snap;
            try {
                // Carries the label, auto_on, next wake time, last network failure time, the
                // heartbeat flag, the latest alert, the snapshot JSON and a fixed contract_v of 2.
                Intent out = new Intent("io.github.welmetix.autoqqpet.STATUS").setPackage("com.juwanh.autoqqpet").putExtra("state", label).putExtra("auto_on", AutoQqPet.autoEnabled).putExtra("next_wake_at", nextWake).putExtra("net_bad_at", netBadAt).putExtra("heartbeat", lightMode).putExtra("alert", alerts.latestAlert()).putExtra("snapshot", snapJson).putExtra("contract_v", 2);
                ctx.sendBroadcast(out);
            } catch (Throwable throwable) {
                Log.e("Autoqqpet/".concat("Autoqqpet"), "sendStatus 失败", throwable);
            }
        }
    }

    static {
        // Idle default: empty texts, phase idle, -1 for the wake and network failure times, zero
        // counts and no alerts.
        SessionStore session = new SessionStore();
        session.message = "";
        session.detail = "";
        session.phase = "idle";
        session.label = "待命";
        session.note = "";
        session.hint = "";
        session.nextWakeAt = -1;
        session.counts = new Pair(0, 0);
        session.netBadAt = -1;
        List messages = CollectionsKt.emptyList();
        session.alertList = messages;
        initialStatus = session;
        statusLabel = "?";
        pendingStatus = "待命";
    }
}
