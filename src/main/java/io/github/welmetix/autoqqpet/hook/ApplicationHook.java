package io.github.welmetix.autoqqpet.hook;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;
import io.github.welmetix.autoqqpet.pet.FriendPolicy;
import io.github.welmetix.autoqqpet.pet.QQPetBridge;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiException;
import unnamed.AppBroadcastReceiver;
import unnamed.AppSettings;
import unnamed.AutoQqPet;
import unnamed.BroadcastHelper;
import unnamed.CommandHandler;
import unnamed.CommandRouter;
import unnamed.ComposeUtils;
import unnamed.DailyStore;
import unnamed.DispatchCallable;
import unnamed.EnvironmentType;
import unnamed.ErrorResult;
import unnamed.EventLogger;
import unnamed.FailureResult;
import unnamed.FetchResult;
import unnamed.FetchSuccess;
import unnamed.FlagSupplier;
import unnamed.FriendActionTask;
import unnamed.Logger2;
import unnamed.HookCompanion;
import unnamed.HostRuntime;
import unnamed.InstanceLock;
import unnamed.LambdaFunction;
import unnamed.LambdaRunnable;
import unnamed.Lists;
import unnamed.MethodPair;
import unnamed.PetInfo;
import unnamed.PetInfoLoader;
import unnamed.Persister;
import unnamed.PetValues;
import unnamed.PredicateAdapter;
import unnamed.PreferenceStore;
import unnamed.ReceiverCompat;
import unnamed.ResultUnwrapper;
import unnamed.Selector;
import unnamed.Session2;
import unnamed.StringBuilderUtils;
import unnamed.TaskDispatcher2;
import unnamed.TextBuilder;
import unnamed.TickDriver;

/** Xposed 模块入口。只处理 QQ（com.tencent.mobileqq）。 */
public final class ApplicationHook extends XposedModule {
    public static final String TAG = "";
    public static final String ACTION_CMD = "io.github.welmetix.autoqqpet.CMD";
    public static final String ACTION_TICK = "io.github.welmetix.autoqqpet.TICK";
    private static final long HEARTBEAT_MS = 60000L;
    private static final long PROBE_DELAY_MS = 8000L;

    private static volatile boolean probed;
    private static volatile boolean receiverRegistered;
    private static volatile boolean heartBeating;

    public static final HookCompanion Companion = new HookCompanion();

    public static void startDelayedInit(ApplicationHook hook, XposedModuleInterface.PackageReadyParam param) {
        delayedInit(hook, param);
    }

    public static Unit logInit(String s) {
        return logMessage(s);
    }

    public static Unit logHeal(String s) {
        return logHealMessage(s);
    }

    public static Unit applyLateRestore(SharedPreferences preferences) {
        return lateRestore(preferences);
    }

    public static boolean friendActionsEnabled() {
        return checkFriendActions();
    }

    public static void runHeartbeat(ApplicationHook hook) {
        heartbeatLoop(hook);
    }

    @Override
    public void onModuleLoaded(XposedModuleInterface.ModuleLoadedParam param) {
        String m = "module loaded api=" + getApiVersion() + " framework=" + getFrameworkName();
        Log.i(TAG, m);
    }

    @Override
    public void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
        if (!Intrinsics.areEqual(param.getPackageName(), "com.tencent.mobileqq")) return;
        // 进程名已知且不是主进程：不处理
        String proc = HostRuntime.processName();
        if (proc != null ? !proc.equals("com.tencent.mobileqq") : false) {
            Log.i(TAG, TextBuilder.join("", proc));
            return;
        }
        if (proc == null) {
            Log.w(TAG, "\u8fdb\u7a0b\u540d\u6682\u65f6\u672a\u77e5\uff1a\u5ef6\u540e\u5230\u521d\u59cb\u5316\u65f6\u518d\u5224\uff0c\u5e76\u4ee5\u5355\u5b9e\u4f8b\u9501\u515c\u5e95\uff08R10\uff09");
        }
        // 每个进程只探一次
        if (probed) return;
        probed = true;
        HostRuntime.classLoader = param.getClassLoader();
        // 延迟初始化：在后台线程里等待后再执行
        Thread t = new Thread(new TaskDispatcher2(1, this, param));
        t.setName("");
        t.start();
    }

    private static final void delayedInit(ApplicationHook hook, XposedModuleInterface.PackageReadyParam param) {
        try {
            Thread.sleep(PROBE_DELAY_MS);
            ClassLoader classLoader = param.getClassLoader();
            hook.init(classLoader);
        } catch (Throwable e) {
            Log.e(TAG, "", e);
        }
    }

    private static final Unit logMessage(String s) {
        String m = "".concat(s);
        Log.i(TAG, m);
        return Unit.INSTANCE;
    }

    private static final Unit logHealMessage(String s) {
        String m = "\ud83e\ude79 \u91cd\u5efa\u540e\u590d\u67e5 \u2192 ".concat(s);
        Log.i(TAG, m);
        return Unit.INSTANCE;
    }

    private static final Unit lateRestore(SharedPreferences preferences) {
        Log.i(TAG,
                "\ud83d\uddc2 \u4e3b\u5b58\u56de\u4fe1\u665a\u5230\u4e86\uff1a\u6309\u6062\u590d\u540e\u7684\u8bbe\u7f6e\u91cd\u5efa\u5faa\u73af");
        AppSettings.migrate(preferences);
        AutoQqPet.INSTANCE.rebuildEngine();
        AutoQqPet.reportStatus("");
        return Unit.INSTANCE;
    }

    private static final Unit editMigration(SharedPreferences.Editor editor) {
        return Unit.INSTANCE;
    }

    private final void init(ClassLoader cl) throws JSONException {
        String proc = HostRuntime.processName();
        if (proc != null ? !proc.equals("com.tencent.mobileqq") : false) {
            String m0 = StringBuilderUtils.wrap("\u521d\u59cb\u5316\u65f6\u786e\u8ba4\u662f\u5b50\u8fdb\u7a0b ", proc, "");
            Log.i(TAG, m0);
            return;
        }
        Context ctx = AutoQqPet.getAppContext();
        if (ctx == null) {
            Log.w(TAG, "\u62ff\u4e0d\u5230 Application context");
            return;
        }
        File filesDir = ctx.getFilesDir();
        // 单实例文件锁：最多尝试 3 次，失败间隔 4 秒
        FileLock held = InstanceLock.held;
        if (held == null || !held.isValid()) {
            int attempt = 0;
            while (true) {
                if (attempt >= 3) {
                    Object holder;
                    try {
                        holder = StringsKt.trim(FilesKt.readText(new File(ctx.getFilesDir(), ""), Charsets.UTF_8)).toString();
                    } catch (Throwable t) {
                        holder = ResultKt.createFailure(t);
                    }
                    String owner = (String) (!(holder instanceof Result.Failure) ? holder : "");
                    String procName = proc == null ? "?" : proc;
                    int id = android.os.Process.myPid();
                    String msg = StringBuilderUtils.builderOf(
                            "\ud83d\udd12 \u53e6\u4e00\u4e2a\u8fdb\u7a0b\u5df2\u6301\u6709\u5faa\u73af\u9501\uff08",
                            owner, "", procName, "/").append(id).append("").toString();
                    Log.w(TAG, msg);
                    return;
                }
                Object acquired;
                try {
                    FileChannel channel = new RandomAccessFile(new File(filesDir, ""), "").getChannel();
                    FileLock lock = channel.tryLock();
                    boolean ok;
                    if (lock != null) {
                        InstanceLock.held = lock;
                        try {
                            channel.truncate(0L);
                            byte[] bytes = (android.os.Process.myPid() + " " + System.currentTimeMillis())
                                    .getBytes(Charsets.UTF_8);
                            channel.write(ByteBuffer.wrap(bytes));
                        } catch (Throwable t) {
                        }
                        ok = true;
                    } else {
                        try {
                            channel.close();
                        } catch (Throwable t) {
                        }
                        ok = false;
                    }
                    acquired = ok;
                } catch (Throwable t) {
                    acquired = ResultKt.createFailure(t);
                }
                Throwable error = ResultUnwrapper.exceptionOrNull(acquired);
                if (error != null) {
                    Log.w(TAG, TextBuilder.join("", error.getMessage()));
                    acquired = Boolean.FALSE;
                }
                if ((Boolean) acquired) {
                    break;
                }
                if (attempt < 2) {
                    try {
                        Thread.sleep(4000L);
                    } catch (Throwable t) {
                    }
                }
                attempt++;
            }
        }
        AutoQqPet.processName = proc == null ? "?" : proc;
        String m2 = "\ud83d\udd12 \u5df2\u6301\u6709\u5355\u5b9e\u4f8b\u9501\uff1a\u8fdb\u7a0b " + AutoQqPet.processName + " pid="
                + android.os.Process.myPid();
        Log.i(TAG, m2);

        ClassLoader qcl = HostRuntime.resolveClassLoader(cl);
        if (qcl == null) qcl = cl;
        HostRuntime.classLoader = qcl;
        buildBridge(qcl);

        Object checked;
        try {
            qcl.getClass();
            checked = Unit.INSTANCE;
        } catch (Throwable t) {
            checked = ResultKt.createFailure(t);
        }
        Throwable checkError = ResultUnwrapper.exceptionOrNull(checked);
        if (checkError != null) {
            Log.w(TAG, TextBuilder.join("", checkError.getMessage()));
        }
        Context ctx2 = AutoQqPet.getAppContext();
        if (ctx2 == null) {
            Log.w(TAG, "\u62ff\u4e0d\u5230 Application context");
            return;
        }
        SharedPreferences prefs = ctx2.getSharedPreferences("", 0);
        BroadcastHelper.register(ctx2);
        BroadcastHelper.store = new DispatchCallable(5, prefs);
        BroadcastHelper.register(ctx2);
        // 向主存请求备份，最多等 2.5 秒回信
        if (BroadcastHelper.registered) {
            BroadcastHelper.ready = new CountDownLatch(1);
            try {
                ctx2.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, null, "both", null, 23));
            } catch (Throwable t) {
            }
            Object reply;
            try {
                reply = BroadcastHelper.ready.await(2500L, TimeUnit.MILLISECONDS);
            } catch (Throwable th) {
                reply = ResultKt.createFailure(th);
            }
            boolean got = (Boolean) (reply instanceof Result.Failure ? Boolean.FALSE : reply);
            if (got && BroadcastHelper.restored) Log.i("SideStore", "");
            else Log.d("SideStore", "\u672c\u6b21\u672a\u53d6\u5230\u4e3b\u5b58\u5907\u4efd");
            if (got && BroadcastHelper.restored) {
                Log.i(TAG, "\ud83d\uddc2 \u5df2\u4ece\u4e3b\u5b58\u6062\u590d\u8bbe\u7f6e");
            }
        }
        int migrated = AppSettings.migrate(prefs);
        Number changes = migrated;
        if (migrated <= 0) changes = null;
        if (changes != null) {
            String m3 = StringBuilderUtils.wrapInt(changes.intValue(), "\ud83d\udd27 \u8bbe\u7f6e\u8fc1\u79fb\uff1a\u6539\u52a8 ", "");
            Log.i(TAG, m3);
            SharedPreferences sp = AutoQqPet.getPrefs();
            if (sp != null) {
                AutoQqPet.lastConfigCheckAt = System.currentTimeMillis();
                SharedPreferences.Editor ed = sp.edit();
                editMigration(ed);
                ed.putLong("", System.currentTimeMillis());
                ed.apply();
                try {
                    BroadcastHelper.sendSnapshot(sp);
                } catch (Throwable t4) {
                }
            }
        }
        // 合并主存回传的好友名单备份
        FriendPolicy st = new FriendPolicy(ctx2);
        String json = BroadcastHelper.pendingFriends;
        BroadcastHelper.pendingFriends = null;
        if (json != null) {
            Object parsed;
            try {
                parsed = new JSONObject(json);
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }
            JSONObject jo = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            if (jo != null) {
                SharedPreferences.Editor ed = ((SharedPreferences) st.prefs).edit();
                Iterator<String> keys = jo.keys();
                int n = 0;
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jo.get(key);
                    if (value instanceof String) {
                        ed.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        ed.putInt(key, ((Number) value).intValue());
                    } else if (value instanceof Long) {
                        ed.putLong(key, ((Number) value).longValue());
                    } else if (value instanceof Boolean) {
                        ed.putBoolean(key, (Boolean) value);
                    }
                    n++;
                }
                // 同一表头时合并两侧 id 并去重
                for (String key : (List<String>) Lists.listOf(new String[]{"spark_poked", "bags"})) {
                    if (!jo.has(key)) continue;
                    String bk = jo.optString(key, "");
                    String cur = ((SharedPreferences) st.prefs).getString(key, "");
                    if (cur == null) cur = "";
                    List ck = StringsKt.split(cur, new String[]{";"}, false, 0);
                    List bi = StringsKt.split(bk, new String[]{";"}, false, 0);
                    if (Intrinsics.areEqual(CollectionsKt.firstOrNull(ck), CollectionsKt.firstOrNull(bi))) {
                        ArrayList cont = (ArrayList) CollectionsKt.plus(CollectionsKt.drop(ck, 1), CollectionsKt.drop(bi, 1));
                        ArrayList nonEmpty = new ArrayList<>();
                        int size = cont.size();
                        int i = 0;
                        while (i < size) {
                            Object item = cont.get(i);
                            i++;
                            if (((String) item).length() > 0) {
                                nonEmpty.add(item);
                            }
                        }
                        List ids = CollectionsKt.distinct(nonEmpty);
                        String head = (String) CollectionsKt.firstOrNull(ck);
                        if (head == null) head = "";
                        bk = CollectionsKt.joinToString(ids, ";", head.concat(";"), "", -1, "...", null);
                    }
                    ed.putString(key, bk);
                }
                // cap:xxx = day;n：同一天取较大值
                Iterator<String> capKeys = jo.keys();
                while (capKeys.hasNext()) {
                    String key = capKeys.next();
                    if (!key.startsWith("cap:") || !jo.has(key)) continue;
                    String curv = ((SharedPreferences) st.prefs).getString(key, "");
                    if (curv == null) curv = "";
                    List cc = StringsKt.split(curv, new String[]{";"}, false, 0);
                    String bkv = jo.optString(key, "");
                    List bc = StringsKt.split(bkv, new String[]{";"}, false, 0);
                    if (cc.size() == 2 && bc.size() == 2 && Intrinsics.areEqual(cc.get(0), bc.get(0))) {
                        Object day = cc.get(0);
                        Integer localCount = StringsKt.toIntOrNull((String) cc.get(1));
                        int lc = localCount != null ? localCount.intValue() : 0;
                        Integer backupCount = StringsKt.toIntOrNull((String) bc.get(1));
                        int max = Math.max(lc, backupCount != null ? backupCount.intValue() : 0);
                        ed.putString(key, day + ";" + max);
                    }
                }
                if (jo.has("spark_last")) {
                    String lv = ((SharedPreferences) st.prefs).getString("spark_last", "");
                    LinkedHashMap cur = new LinkedHashMap<>(FriendPolicy.parseSparkMap(lv == null ? "" : lv));
                    String bv = jo.optString("spark_last", "");
                    for (Map.Entry e2 : (Set<Map.Entry>) FriendPolicy.parseSparkMap(bv).entrySet()) {
                        String qq = (String) e2.getKey();
                        int ts = ((Number) e2.getValue()).intValue();
                        Integer old = (Integer) cur.get(qq);
                        cur.put(qq, Math.max(old != null ? old.intValue() : 0, ts));
                    }
                    ed.putString("spark_last", CollectionsKt.joinToString((Iterable) cur.entrySet(), ",", "", "", -1, "...", new CommandHandler(14)));
                }
                // 带时间戳的数据：本地较新时保留本地
                if (jo.has("roster_at")) {
                    long via = st.rosterAt();
                    Long bak = StringsKt.toLongOrNull(jo.optString("roster_at", ""));
                    if (via > (bak != null ? bak.longValue() : 0L)) {
                        String roster = ((SharedPreferences) st.prefs).getString("roster", "");
                        ed.putString("roster", roster == null ? "" : roster)
                                .putString("roster_at", String.valueOf(st.rosterAt()));
                    }
                }
                if (jo.has("sparks_at")) {
                    String localAt = ((SharedPreferences) st.prefs).getString("sparks_at", "");
                    Long parsedAt;
                    long via;
                    if (localAt != null && (parsedAt = StringsKt.toLongOrNull(localAt)) != null) {
                        via = parsedAt;
                    } else {
                        via = 0L;
                    }
                    Long bak = StringsKt.toLongOrNull(jo.optString("sparks_at", ""));
                    if (via > (bak != null ? bak.longValue() : 0L)) {
                        String sparks = ((SharedPreferences) st.prefs).getString("sparks", "");
                        SharedPreferences.Editor ed1 = ed.putString("sparks", sparks == null ? "" : sparks);
                        String sparksAt = ((SharedPreferences) st.prefs).getString("sparks_at", "");
                        ed1.putString("sparks_at", sparksAt == null ? "" : sparksAt);
                    }
                }
                ed.apply();
                if (n > 0) {
                    Set set = st.whitelist();
                    Set set1 = st.blacklist();
                    String m1 = "\ud83d\uddc2 \u540d\u5355\u5df2\u4ece\u4e3b\u5b58\u6062\u590d\uff08\u767d\u540d\u5355="
                            + set + "" + set1 + "";
                    Log.i("FriendPolicy", m1);
                }
            }
        }
        // 清理旧版名单键：删除 spark_wl，spark_bl 只保留纯数字 id，并写入 schema 版本
        SharedPreferences fpsp = (SharedPreferences) st.prefs;
        Map<String, ?> all = fpsp.getAll();
        LinkedHashMap updates = new LinkedHashMap<>();
        if (all.containsKey("spark_wl")) {
            updates.put("spark_wl", null);
        }
        Object blRaw = all.get("spark_bl");
        String blStr;
        if (blRaw instanceof String) {
            blStr = (String) blRaw;
        } else {
            blStr = null;
        }
        if (blStr == null) blStr = "";
        Iterable blIds = StringsKt.split(blStr, new String[]{","}, false, 0);
        ArrayList bl = new ArrayList<>(Lists.sizeOrDefault(blIds, 10));
        for (String id2 : (Iterable<String>) blIds) {
            bl.add(StringsKt.trim(id2).toString());
        }
        ArrayList cleaned = new ArrayList<>();
        int blSize = bl.size();
        int idx = 0;
        while (idx < blSize) {
            Object item = bl.get(idx);
            idx++;
            String s5 = (String) item;
            if (s5.length() > 0) {
                int c = 0;
                while (true) {
                    if (c >= s5.length()) {
                        cleaned.add(item);
                        break;
                    }
                    if (!Character.isDigit(s5.charAt(c))) {
                        break;
                    }
                    c++;
                }
            }
        }
        String cleanedJoined = CollectionsKt.joinToString(CollectionsKt.distinct(cleaned), ",", "", "", -1, "...", null);
        if (all.containsKey("spark_bl") && !cleanedJoined.equals(blStr)) {
            updates.put("spark_bl", cleanedJoined);
        }
        Object schema = all.get("spark_schema");
        if (!Intrinsics.areEqual(schema instanceof String ? (String) schema : null, "2")) {
            updates.put("spark_schema", "2");
        }
        int fixed;
        if (updates.isEmpty()) {
            fixed = 0;
        } else {
            SharedPreferences.Editor ed2 = fpsp.edit();
            for (Map.Entry ev : (Set<Map.Entry>) updates.entrySet()) {
                String k3 = (String) ev.getKey();
                String v4 = (String) ev.getValue();
                if (v4 == null) {
                    ed2.remove(k3);
                    continue;
                }
                ed2.putString(k3, v4);
            }
            ed2.apply();
            st.reload();
            fixed = updates.size();
        }
        Number fixedCount = fixed;
        if (fixed <= 0) fixedCount = null;
        if (fixedCount != null) {
            String m0 = StringBuilderUtils.wrapInt(fixedCount.intValue(), "",
                    " \u9879\uff08\u767d\u540d\u5355\u4f5c\u5e9f\uff0c\u9ed8\u8ba4\u8e29\u6240\u6709\u597d\u53cb\uff09");
            Log.i(TAG, m0);
        }
        AutoQqPet.friendPolicy = st;

        // 合并主存回传的当日进度备份
        DailyStore daily = new DailyStore(ctx2, 4);
        String dailyJson = BroadcastHelper.pendingDaily;
        BroadcastHelper.pendingDaily = null;
        if (dailyJson != null) {
            Object parsed;
            try {
                parsed = new JSONObject(dailyJson);
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }
            JSONObject jo = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            if (jo != null) {
                SharedPreferences ds = (SharedPreferences) daily.prefs;
                int bdDay = jo.optInt("day", -1);
                String bdCounts = jo.optString("counts", "");
                String bdLedger = jo.optString("ledger", "");
                int ldDay = ds.getInt("day", -1);
                String ldCounts = ds.getString("counts", "");
                String ldLedger = ds.getString("ledger", "");
                // 备份是今天的空账本而本地已有今天的记录：不覆盖，改为重新上交本地数据
                if (bdDay >= 0 && bdDay == ldDay
                        && (bdCounts == null || StringsKt.isBlank(bdCounts))
                        && (bdLedger == null || StringsKt.isBlank(bdLedger))
                        && (ldCounts != null && !StringsKt.isBlank(ldCounts)
                                || ldLedger != null && !StringsKt.isBlank(ldLedger))) {
                    Log.i("DailyStore",
                            "\ud83d\udee1 \u4e3b\u5b58\u5907\u4efd\u662f\u4eca\u5929\u7684\u7a7a\u8d26\u672c\uff0c\u672c\u5730\u5df2\u6709\u4eca\u5929\u7684\u8bb0\u5f55\uff0c\u4e0d\u8986\u76d6\uff1b\u628a\u672c\u5730\u8fd9\u4efd\u91cd\u65b0\u4e0a\u4ea4\u4e3b\u5b58");
                    daily.reupload();
                } else {
                    boolean dayMatches = jo.optInt("day", -1) == ds.getInt("day", -2);
                    SharedPreferences.Editor ed = ds.edit();
                    Iterator<String> keys = jo.keys();
                    int n = 0;
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object value = jo.get(key);
                        if (PreferenceStore.longKeys.contains(key) && value instanceof Number) {
                            ed.putLong(key, ((Number) value).longValue());
                        } else if (value instanceof Integer) {
                            ed.putInt(key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            ed.putLong(key, ((Number) value).longValue());
                        } else if (value instanceof Boolean) {
                            ed.putBoolean(key, (Boolean) value);
                        } else if (value instanceof String) {
                            ed.putString(key, (String) value);
                        }
                        n++;
                    }
                    if (dayMatches) {
                        for (String k4 : (List<String>) Lists.listOf(new String[]{"counts", "rewards", "dec_stats"})) {
                            if (!jo.has(k4)) continue;
                            String a1 = ds.getString(k4, "");
                            if (a1 == null) a1 = "";
                            String b1 = jo.optString(k4, "");
                            ed.putString(k4, Lists.mergeEntries(a1, b1));
                        }
                        for (String k4 : (List<String>) Lists.listOf(new String[]{"fatigue", "adv_minutes"})) {
                            if (!jo.has(k4)) continue;
                            ed.putInt(k4, Math.max(ds.getInt(k4, 0), jo.optInt(k4, 0)));
                        }
                        for (String k4 : (List<String>) Lists.listOf(new String[]{"ledger_ids", "done_ids", "settled",
                                "counted_ids", "started_ids"})) {
                            if (!jo.has(k4)) continue;
                            String lcsv = ds.getString(k4, "");
                            if (lcsv == null) lcsv = "";
                            String bcsv = jo.optString(k4, "");
                            ArrayList cont = (ArrayList) CollectionsKt.plus(StringsKt.split(lcsv, new char[]{','}, false, 0),
                                    StringsKt.split(bcsv, new char[]{','}, false, 0));
                            ArrayList nonEmpty = new ArrayList<>();
                            int size = cont.size();
                            int i = 0;
                            while (i < size) {
                                Object item = cont.get(i);
                                i++;
                                if (((String) item).length() > 0) {
                                    nonEmpty.add(item);
                                }
                            }
                            ed.putString(k4, CollectionsKt.joinToString(
                                    CollectionsKt.takeLast(CollectionsKt.distinct(nonEmpty), 600), ",", "", "", -1, "...", null));
                        }
                        // 账本按行合并，以第 4 段为 id 去重，最多保留 3000 行
                        if (jo.has("ledger")) {
                            String llr = ds.getString("ledger", "");
                            String localLedger = llr == null ? "" : llr;
                            String backupLedger = jo.optString("ledger", "");
                            ArrayList localLines = new ArrayList<>();
                            for (Object line : (Iterable) StringsKt.split(localLedger, new char[]{}, false, 0)) {
                                if (!StringsKt.isBlank((String) line)) {
                                    localLines.add(line);
                                }
                            }
                            ArrayList merged = new ArrayList<>(localLines);
                            ArrayList ids = new ArrayList<>(Lists.sizeOrDefault(merged, 10));
                            int size = merged.size();
                            int i = 0;
                            while (i < size) {
                                Object line = merged.get(i);
                                i++;
                                String id = (String) CollectionsKt.getOrNull(StringsKt.split((String) line, new char[]{}, false, 0), 3);
                                if (id == null) id = "";
                                ids.add(id);
                            }
                            ArrayList nonEmptyIds = new ArrayList<>();
                            int idsSize = ids.size();
                            int j = 0;
                            while (j < idsSize) {
                                Object id = ids.get(j);
                                j++;
                                if (((String) id).length() > 0) {
                                    nonEmptyIds.add(id);
                                }
                            }
                            HashSet seen = new HashSet<>(MapsKt.mapCapacity(Lists.sizeOrDefault(nonEmptyIds, 12)));
                            CollectionsKt.toCollection(nonEmptyIds, seen);
                            ArrayList backupLines = new ArrayList<>();
                            for (Object line : (Iterable) StringsKt.split(backupLedger, new char[]{}, false, 0)) {
                                if (!StringsKt.isBlank((String) line)) {
                                    backupLines.add(line);
                                }
                            }
                            int backupSize = backupLines.size();
                            int k = 0;
                            while (k < backupSize) {
                                String line = (String) backupLines.get(k);
                                k++;
                                String id = (String) CollectionsKt.getOrNull(StringsKt.split(line, new char[]{}, false, 0), 3);
                                if (id == null) id = "";
                                if (id.length() == 0 || !seen.contains(id)) {
                                    merged.add(line);
                                    if (id.length() > 0) {
                                        seen.add(id);
                                    }
                                }
                            }
                            ed.putString("ledger", CollectionsKt.joinToString(CollectionsKt.takeLast(merged, 3000), "\n", "", "", -1, "...", null));
                        }
                        if (jo.has("gold_curve")) {
                            String gv = ds.getString("gold_curve", "");
                            String localCurve = gv == null ? "" : gv;
                            String backupCurve = jo.optString("gold_curve", "");
                            ArrayList points = new ArrayList<>();
                            for (Object point : (Iterable) StringsKt.split(Lists.mergeEntries(localCurve, backupCurve), new String[]{";"}, false, 0)) {
                                if (!StringsKt.isBlank((String) point)) {
                                    points.add(point);
                                }
                            }
                            ed.putString("gold_curve", CollectionsKt.joinToString(
                                    CollectionsKt.takeLast(CollectionsKt.sortedWith(points, new Selector(11)), 160), ";", "", "", -1, "...", null));
                        }
                    }
                    ed.apply();
                    String m1 = "\ud83d\uddc2 \u5df2\u4ece\u4e3b\u5b58\u6062\u590d\u5f53\u65e5\u8fdb\u5ea6 " + n
                            + "" + daily.describeToday();
                    Log.i("DailyStore", m1);
                }
            }
        }
        AutoQqPet.logger = daily;

        // 载入已关闭的提醒（tag@时间戳）
        SharedPreferences sp4 = ctx2.getSharedPreferences("", 0);
        EventLogger lg = AutoQqPet.alerts;
        String raw2 = sp4.getString("dismissed", "");
        String raw = raw2 != null ? raw2 : "";
        ArrayList pairs = new ArrayList<>();
        for (String entry : (Iterable<String>) StringsKt.split(raw, new char[]{}, false, 0)) {
            int at = StringsKt.indexOf(entry, '@', 0, false);
            Pair pair;
            if (at > 0) {
                String tag = entry.substring(0, at);
                Long ts = StringsKt.toLongOrNull(entry.substring(at + 1));
                if (ts != null) {
                    pair = new Pair(tag, ts);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map dismissed = MapsKt.toMap(pairs);
        lg.muted.putAll(dismissed);
        EventLogger.persist(lg);
        EventLogger lg2 = AutoQqPet.alerts;
        lg2.persister = new Persister(0, sp4);
        if (!sp4.getBoolean("mail_reset_v2", false)) {
            lg2.incidents.remove("mail");
            Collection dismissedKeys = ((AbstractMap) lg2.muted).keySet();
            LambdaFunction filter = new LambdaFunction(4);
            if (dismissedKeys.removeIf(new PredicateAdapter(1, filter))) {
                Persister sink = lg2.persister;
                if (sink != null) {
                    sink.save(new HashMap<>(lg2.muted));
                }
            }
            AutoQqPet.liveStatus.lastMailCheck = -1L;
            sp4.edit().putBoolean("mail_reset_v2", true).apply();
            AutoQqPet.logLine("\ud83d\udcee \u65b0\u7248\u672c\u7b2c\u4e00\u8f6e\uff1a\u6e05\u6389\u65e7\u7248\u6309\u9644\u4ef6\u6570\u6302\u7684\u4fe1\u7bb1\u63d0\u9192\uff08\u4ee5\u540e\u53ea\u8ba4\u4e00\u952e\u9886\u53d6\u7684\u7ed3\u679c\uff09");
        }
        rebuildFriends();
        Object friendCount;
        try {
            FriendActionTask task = AutoQqPet.scheduler;
            friendCount = task != null ? task.fetchFriendList().size() : 0;
        } catch (Throwable t9) {
            friendCount = ResultKt.createFailure(t9);
        }
        if (!(friendCount instanceof Result.Failure)) {
            int cnt = ((Number) friendCount).intValue();
            if (cnt > 0) {
                String msg = StringBuilderUtils.wrapInt(cnt, "\ud83d\udc65 \u597d\u53cb\u540d\u518c\u5df2\u5237\u65b0\uff08", "");
                Log.i(TAG, msg);
            }
        }

        AutoQqPet app = AutoQqPet.INSTANCE;
        AutoQqPet.wakeInfo = new AlarmScheduler(ctx2, ACTION_CMD);
        AutoQqPet.autoEnabled = AppSettings.getBoolean(prefs, AppSettings.AUTO_ENABLED);
        app.rebuildEngine();
        registerCmdReceiver(ctx2);
        startHeartbeat();
        selfTest();
        applyPosture(ctx2);
        if (AutoQqPet.autoEnabled) {
            Log.i(TAG, "\u267b\ufe0f \u68c0\u6d4b\u5230\u81ea\u52a8\u6a21\u5f0f\u5f00\u542f\uff0cQQ \u542f\u52a8\u7eed\u8dd1 tick");
            TickDriver.schedule(0, 2, new LambdaFunction(18), "resume");
        } else {
            app.sendStatus("", false);
        }
    }

    private final void buildBridge(ClassLoader loader) {
        QQPetBridge bridge = new QQPetBridge(loader);
        Object checked;
        try {
            MethodPair methods = bridge.getMethods();
            List list = Lists.singletonList((Method) methods.primary);
            Method secondary = (Method) methods.secondary;
            CollectionsKt.plus(list, secondary != null ? Lists.singletonList(secondary) : CollectionsKt.emptyList());
            checked = Unit.INSTANCE;
        } catch (Throwable t) {
            checked = ResultKt.createFailure(t);
        }
        Throwable error = ResultUnwrapper.exceptionOrNull(checked);
        if (error != null) {
            Log.w(TAG, TextBuilder.join("", error.getMessage()));
        }
        AutoQqPet.runtimeState = new Session2(bridge);
        AutoQqPet.account = bridge.resolveAccount();
    }

    /** 桥失效时换用当前 ClassLoader 重建发包桥。 */
    private final void healClassLoader() {
        Session2 session = AutoQqPet.runtimeState;
        if (session != null && ((PetInfoLoader) session.loader).fetchPetNameOrEmpty().length() <= 0) {
            Object resolved;
            try {
                resolved = HostRuntime.resolveClassLoader(HostRuntime.classLoader);
            } catch (Throwable t) {
                resolved = ResultKt.createFailure(t);
            }
            ClassLoader loader = (ClassLoader) (resolved instanceof Result.Failure ? null : resolved);
            if (loader != null && loader != HostRuntime.classLoader) {
                String m = StringBuilderUtils.concatInts(System.identityHashCode(HostRuntime.classLoader),
                        System.identityHashCode(loader),
                        "\ud83e\ude79 \u6362 ClassLoader \u91cd\u5efa\u53d1\u5305\u6865\uff1a", "");
                Log.i(TAG, m);
                HostRuntime.classLoader = loader;
                Object result;
                try {
                    buildBridge(loader);
                    rebuildFriends();
                    AutoQqPet.INSTANCE.rebuildEngine();
                    if (AutoQqPet.autoEnabled) {
                        TickDriver.schedule(0, 2, new LambdaFunction(19), "heal");
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                Throwable error = ResultUnwrapper.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    Log.w(TAG, TextBuilder.join("", message != null ? StringsKt.take(message, 90) : null));
                }
            }
        }
    }

    /**
     * 自检姿态：检测到调试器或完整性异常时降级运行。
     */
    private final void applyPosture(Context ctx) {
        try {
            int pid = android.os.Process.myPid();
            int i = 0;
            int crc = pid ^ (ctx != null ? System.identityHashCode(ctx) : 0);
            if ((crc * crc - crc & 1) == 0) {
                int mix = 0xd4250925 ^ crc;
                for (int k = 0; k < 8; k++) {
                    mix = mix * 31 ^ ReceiverCompat.SEED[k] + k;
                }
                int folded = crc ^ mix;
                if ((folded * folded - folded & 1) != 0) {
                    int[] mask = ReceiverCompat.MASK;
                    for (; i < 7; i++) {
                        int entry = mask[i];
                    }
                }
            }
            EnvironmentType posture = ComposeUtils.detectEnv(ctx);
            switch (posture) {
                case DEBUGGER:
                case TAMPERED: {
                    if (!AutoQqPet.degraded) {
                        Log.w(TAG,
                                "\ud83d\udee1 \u81ea\u62a4\uff1a\u8c03\u8bd5/\u5b8c\u6574\u6027\u5f02\u5e38\uff0c\u964d\u7ea7\u8fd0\u884c\uff08\u4ec5\u5fc3\u8df3\u52a0\u6296\u52a8\uff0c\u4e0d\u6539\u81ea\u52a8\u903b\u8f91\uff09");
                    }
                    AutoQqPet.degraded = true;
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable t) {
        }
    }

    private final void rebuildFriends() {
        Session2 session = AutoQqPet.runtimeState;
        if (session != null) {
            FriendPolicy policy = AutoQqPet.friendPolicy;
            if (policy != null) {
                AutoQqPet.scheduler = new FriendActionTask(session, policy, AutoQqPet.account, AutoQqPet.logger,
                        new Logger2(1, AutoQqPet.INSTANCE, AutoQqPet.class, "logLine", "logLine(Ljava/lang/String;)V", 0, 0, 1),
                        new FlagSupplier(10));
            }
        }
    }

    private static final boolean checkFriendActions() {
        SharedPreferences preferences = AutoQqPet.getPrefs();
        if (preferences != null) {
            return AppSettings.getBoolean(preferences, AppSettings.FRIEND_ACTIONS);
        }
        return true;
    }

    private final void registerCmdReceiver(Context context) {
        if (receiverRegistered) {
            return;
        }
        AppBroadcastReceiver cmdReceiver = new AppBroadcastReceiver(0);
        AppBroadcastReceiver tickReceiver = new AppBroadcastReceiver(1);
        try {
            ReceiverCompat.register(context, cmdReceiver, new IntentFilter(ACTION_CMD), "", 2);
            ReceiverCompat.register(context, tickReceiver, new IntentFilter(ACTION_TICK), null, 4);
            receiverRegistered = true;
            Set set = CommandRouter.commands.keySet();
            String m = "" + CollectionsKt.toList((Iterable) set).size() + "";
            Log.i(TAG, m);
        } catch (Throwable t) {
            Log.e(TAG, "", t);
        }
    }

    private final void selfTest() {
        Session2 session = AutoQqPet.runtimeState;
        if (session != null) {
            FetchResult result;
            try {
                // loadPet 可能抛出未声明的 ApiException
                if (false) {
                    throw (ApiException) null;
                }
                PetInfo pet = ((PetInfoLoader) session.loader).fetchPetInfo();
                PetValues values = session.readValues();
                Pair pair = new Pair(pet, values);
                result = new FetchSuccess(pair);
            } catch (ApiException ex) {
                result = new ErrorResult(ex.code, ex.detail);
            } catch (Throwable t) {
                String message = t.getMessage();
                result = new FailureResult(message == null ? t.getClass().getSimpleName() : message);
            }
            Pair pair = (Pair) result.value();
            if (pair != null) {
                PetInfo pet = (PetInfo) pair.getFirst();
                PetValues values = (PetValues) pair.getSecond();
                AutoQqPet.liveStatus.updateValues(values);
                String msg = "\u2705 \u53ea\u8bfb\u63a2\u9488\uff1a\u5ba0\u7269=" + pet.name + "" + values.total
                        + "" + values.hunger + "" + values.clean + "" + values.feel;
                Log.i(TAG, msg);
            } else {
                String msg = "\u274c \u53ea\u8bfb\u63a2\u9488\u5931\u8d25\uff1a".concat(result.message());
                Log.w(TAG, msg);
            }
        }
    }

    private final void startHeartbeat() {
        if (heartBeating) {
            return;
        }
        heartBeating = true;
        Thread hb = new Thread(new LambdaRunnable(4, this));
        hb.setName("");
        hb.setDaemon(true);
        hb.start();
    }

    private static final void heartbeatLoop(ApplicationHook hook) {
        while (true) {
            try {
                Thread.sleep(HEARTBEAT_MS);
            } catch (InterruptedException e) {
                return;
            }
            AutoQqPet app = AutoQqPet.INSTANCE;
            if (AutoQqPet.autoEnabled) {
                app.sendStatus(AutoQqPet.pendingStatus, true);
            }
            // 桥掉线自愈
            hook.healClassLoader();
            try {
                if (System.currentTimeMillis() - AutoQqPet.lastCheckAt >= 300000L) {
                    app.checkConfig(true);
                }
            } catch (Throwable th) {
            }
            // 每次心跳重新评估运行环境
            try {
                hook.applyPosture(AutoQqPet.getAppContext());
            } catch (Throwable th) {
            }
            // 降级时额外随机等待 50-400ms
            if (AutoQqPet.degraded) {
                try {
                    IntRange range = new IntRange(50, 400);
                    int delay;
                    try {
                        delay = RangesKt.random(range, Random.Default);
                    } catch (IllegalArgumentException e1) {
                        throw new NoSuchElementException(e1.getMessage());
                    }
                    Thread.sleep(delay);
                } catch (Throwable th) {
                }
            }
        }
    }
}
