/*
 * Receives settings, daily progress, friends and diagnostic snapshots by broadcast, keeps them in
 * the store preferences, and answers a request for the stored backup. Settings are compared by
 * timestamp with the stored copy. An older upload is refused and the stored copy is sent back. A
 * newer one is merged key by key, keeping keys edited locally in the last 90 seconds, then saved
 * and echoed back. Friends lists get a similar age check on their own timestamps, while daily
 * progress and diagnostics are stored as received. Each extra is handled on its own within one
 * onReceive call, so a single intent may carry several of them.
 */
package io.github.welmetix.autoqqpet.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

import unnamed.BiCaptureLambda;
import unnamed.MessageFormatter;
import unnamed.ReceiverCompanion;
import unnamed.PreferenceStore;
import unnamed.Strings;

/**
 * 主存广播接收器：收下 QQ 送来的设置、进度、好友与诊断快照，并按请求回送主存备份。
 */
public final class StoreReceiver extends BroadcastReceiver {
    public static final int $stable = 8;
    private static final String TAG = "Store";
    private static final String QQ = "com.tencent.mobileqq";  // 主存来源 QQ 宿主
    public static final ReceiverCompanion Companion = new ReceiverCompanion();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The sender tag is only compared against the two known package names; a mismatch is
            // logged and processing continues anyway.
            String mode = intent.getStringExtra("from");
            if (!Intrinsics.areEqual(mode, QQ) && !Intrinsics.areEqual(mode, "com.juwanh.autoqqpet"))
                Log.d("Autoqqpet/".concat(TAG), Strings.concat("主存广播来源标记异常（仅记录）：", mode));

            String settings = intent.getStringExtra("settings_json");
            String daily = intent.getStringExtra("daily_json");
            String friends = intent.getStringExtra("friends_json");
            if (settings != null) {
                JSONObject incoming;
                try {
                    // An unparseable settings payload becomes null and the whole settings branch
                    // is skipped, leaving stored settings untouched.
                    incoming = new JSONObject(settings);
                } catch (Throwable e) {
                    incoming = null;
                }
                if (incoming != null) {
                    SharedPreferences prefsLocal = PreferenceStore.getStorePrefs(context);
                    JSONObject localM;
                    try {
                        String storedSettings = prefsLocal.getString("settings_json", "{}");
                        // A missing or corrupt stored copy falls back to an empty object, whose
                        // __at reads as 0, so the incoming copy is then accepted.
                        localM = new JSONObject(storedSettings == null ? "{}" : storedSettings);
                    } catch (Throwable e) {
                        localM = new JSONObject();
                    }
                    long inAt = incoming.optLong("__at", 0L);
                    long loAt = localM.optLong("__at", 0L);
                    // Refuses when the stored copy has a positive __at and the incoming one is
                    // missing, zero or older; equal stamps are accepted. Example: with stored
                    // 1000, an incoming 900 or 0 is refused; with stored 0, anything is accepted.
                    if (loAt > 0L && !(inAt > 0L && inAt >= loAt)) {
                        // 上交的比主存旧：不收，回送主存这份
                        Log.i("Autoqqpet/".concat(TAG), "🗂 QQ 上交的设置比主存旧（" + inAt
                                + " < " + loAt + "），不收；回送主存这份");
                        // Only the settings argument is filled, so the reply carries just the
                        // stored settings.
                        PreferenceStore.sendBackupBroadcast(context, localM.toString(),
                                null, null, null);
                    } else {
                        // 上交键中经筛选的一份
                        Sequence keySequence = SequencesKt.asSequence(incoming.keys());
                        // Collects the upload's keys that pass the filter built from both objects;
                        // only these keys can be protected as recent local edits.
                        Iterator filteredIt = SequencesKt.filter(keySequence,
                                new BiCaptureLambda(11, incoming, localM)).iterator();
                        Set<Object> filteredKeys = new LinkedHashSet<>();
                        while (filteredIt.hasNext()) {
                            filteredKeys.add(filteredIt.next());
                        }
                        // 本地逐键编辑戳（只取大于 0 的）
                        Map<String, Long> stamps;
                        try {
                            // settings_local_keys maps a settings key to a millisecond edit time;
                            // entries at or below 0 are dropped, and an unreadable map protects
                            // nothing.
                            String rawStamps = PreferenceStore.getStorePrefs(context).getString("settings_local_keys", "{}");
                            JSONObject stampJson = new JSONObject(rawStamps == null ? "{}" : rawStamps);
                            stamps = new LinkedHashMap<>();
                            Iterator<String> stampKeys = stampJson.keys();
                            while (stampKeys.hasNext()) {
                                String k = stampKeys.next();
                                long stampAt = stampJson.optLong(k, 0L);
                                if (stampAt > 0L) stamps.put(k, stampAt);
                            }
                        } catch (Throwable e) {
                            stamps = Collections.emptyMap();
                        }
                        // 90 秒内在界面改过、又在筛选键中的，保留本地值
                        long now = System.currentTimeMillis();
                        Set<String> localEd = new LinkedHashSet<>();
                        for (Map.Entry<String, Long> entry : stamps.entrySet()) {
                            long age = now - entry.getValue();
                            // A stamp counts as recent when its age is 0 to 90000 ms inclusive, so
                            // stamps in the future are ignored. Example: now 200000 and stamp
                            // 150000 give age 50000, so the key is protected if it passed the
                            // filter.
                            if (0L <= age && age <= 90000L && filteredKeys.contains(entry.getKey()))
                                localEd.add(entry.getKey());
                        }
                        if (!localEd.isEmpty()) {
                            Log.i("Autoqqpet/".concat(TAG), MessageFormatter.concat("🛡 ",
                                    CollectionsKt.joinToString(localEd, "、", "", "", -1, "...", null),
                                    " 刚在界面改过，QQ 上交的旧值不采纳；合并后回送 QQ"));
                        }
                        // 刚改过的键保本地值，其余取上交的，再盖上新的 __at
                        long mergedAt = System.currentTimeMillis();
                        // The merge starts from a copy of the stored settings, so keys present
                        // only locally survive.
                        JSONObject merged = new JSONObject(localM.toString());
                        Iterator<String> incomingKeys = incoming.keys();
                        while (incomingKeys.hasNext()) {
                            String k = incomingKeys.next();
                            // A protected key keeps its local value only if the local copy
                            // actually has it; otherwise the uploaded value is taken.
                            if (!localEd.contains(k) || !merged.has(k))
                                merged.put(k, incoming.opt(k));
                        }
                        JSONObject stamp = new JSONObject(merged.toString());
                        // Any __at copied over from the upload is replaced by the time taken just
                        // before the merge loop.
                        stamp.put("__at", mergedAt);
                        String mergedStr = stamp.toString();
                        // The merged text is saved, pushed into the UI settings and sent back, so
                        // the sender ends up with the same copy.
                        PreferenceStore.restoreBackup(context, "settings_json", mergedStr);
                        PreferenceStore.syncUiSettings(context, new JSONObject(mergedStr));
                        PreferenceStore.sendBackupBroadcast(context, mergedStr, null, null, null);
                    }
                }
            }
            // Daily progress has no age check and replaces the stored copy as received.
            if (daily != null) PreferenceStore.restoreBackup(context, "daily_json", daily);
            if (friends != null) {
                SharedPreferences prefsFriends = PreferenceStore.getStorePrefs(context);
                String localFriends = prefsFriends.getString("friends_json", null);
                // friends_local_at is the stored edit time that is compared against the upload's
                // __at.
                long localAt = prefsFriends.getLong("friends_local_at", 0L);
                JSONObject incomingFriends;
                try {
                    incomingFriends = new JSONObject(friends);
                } catch (Throwable e) {
                    incomingFriends = null;
                }
                if (incomingFriends == null) {
                    // 解不开时只在本地没有时才收原文
                    if (localFriends == null) localFriends = friends;
                } else {
                    long inAt = incomingFriends.optLong("__at", 0L);
                    // Local lists win only when both stamps are positive and the upload is
                    // strictly older; otherwise the upload replaces the stored copy whole.
                    if (localAt > 0L && inAt > 0L && inAt < localAt) {
                        // 上交的比本地旧：各名单字段取本地的
                        JSONObject localF;
                        try {
                            localF = new JSONObject(localFriends == null ? "{}" : localFriends);
                        } catch (Throwable e) {
                            localF = new JSONObject();
                        }
                        // Only the fields named in listNames, and only those present locally, are
                        // copied over the upload; every other field of the upload is kept.
                        for (String ln : (List<String>) PreferenceStore.listNames) {
                            if (localF.has(ln)) incomingFriends.put(ln, localF.get(ln));
                        }
                        localFriends = incomingFriends.toString();
                    } else {
                        localFriends = friends;
                    }
                }
                prefsFriends.edit().putString("friends_json", localFriends).apply();
            }
            String diag = intent.getStringExtra("diag_json"); // 诊断快照
            if (diag != null) {
                // Without a diag_at extra, the receive time is stored instead.
                long diagAt = intent.getLongExtra("diag_at", System.currentTimeMillis());
                PreferenceStore.getStorePrefs(context).edit()
                        .putString("diag_json", diag).putLong("diag_at", diagAt).apply();
                Log.i("Autoqqpet/".concat(TAG),
                        MessageFormatter.surroundNumber(diag.length(), "🧾 已收下诊断快照（", " 字符）"));
            }
            String ask = intent.getStringExtra("ask");        // QQ 索要主存备份
            // Any non-null ask value triggers the reply, which carries the stored settings,
            // progress and friends plus the work catalog saved by JobCatalogReceiver; any of these
            // may be null.
            if (ask != null) {
                SharedPreferences stored = PreferenceStore.getStorePrefs(context);
                String settings0 = stored.getString("settings_json", null);
                String progress = stored.getString("daily_json", null);
                String friends0 = stored.getString("friends_json", null);
                String catalog = context.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE)
                        .getString("work_catalog", null);
                PreferenceStore.sendBackupBroadcast(context, settings0, progress, friends0, catalog);
                // The logged sizes are string lengths in characters, with 0 for a missing value.
                Log.i("Autoqqpet/".concat(TAG), MessageFormatter.joinNumbers("🗂 QQ 索要主存备份 → 已回送（设置 ",
                        (settings0 != null ? settings0.length() : 0),
                        "B、进度 ", (progress != null ? progress.length() : 0), "B）"));
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown as it is; writes already applied by earlier steps are not
            // undone.
            throw sneakyThrow(thrown);
        }
    }

    // 把受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original Throwable is thrown
        // without wrapping and no return value is ever produced.
        throw (T) thrown;
    }
}
