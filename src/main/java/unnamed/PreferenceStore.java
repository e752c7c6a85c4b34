/*
 * Keeps two preference files in step: autoqqpet_ui holds interface values, and autoqqpet_store
 * holds JSON strings (settings_json, daily_json, friends_json) with timestamps. syncUiSettings
 * copies differing values from a main JSON object into the UI file. restoreMissingSettings fills
 * gaps in settings_json from the UI file. saveSettingsJson and saveFriendsJson merge new entries
 * into the stored JSON. buildStoreIntent and sendBackupBroadcast package these strings as STORE
 * broadcasts, one for each direction between two packages, and restoreBackup accepts an incoming
 * string into the store. The key sets built in the static block decide which names count as
 * settings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import io.github.welmetix.autoqqpet.AutoqqpetApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/* 偏好仓库：界面偏好与主存之间的读写合并，以及与 QQ 侧互送的广播。 */
public final class PreferenceStore {
    /**
     * Stays true only while syncUiSettings commits its edit, and the finally block resets it even
     * if commit throws; volatile makes each change visible to other threads.
     */
    public static volatile boolean committing;
    /**
     * Holds the key of every definition in AppSettings.ALL. saveSettingsJson drops map entries
     * whose key is not in this set, and restoreMissingSettings scans only these keys.
     */
    public static final Set keys;
    /**
     * Holds the keys of LONG-typed definitions, extended in the static block with three extra
     * names.
     */
    public static final LinkedHashSet longKeys;
    public static final List listNames;

    static {
        // toSet keeps the order of AppSettings.ALL and collapses any duplicate keys into one.
        Iterable all = AppSettings.ALL;
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
        for (SettingDefinition prefKey : (Iterable<SettingDefinition>) all) {
            names.add(prefKey.key);
        }
        keys = CollectionsKt.toSet(names);
        Iterable allDefs = AppSettings.ALL;
        // Filters and maps in two passes: only definitions whose type is LONG reach longNames.
        ArrayList longDefs = new ArrayList<>();
        for (Object def : allDefs) {
            if (((SettingDefinition) def).type == SettingType.LONG) {
                longDefs.add(def);
            }
        }
        ArrayList longNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(longDefs, 10));
        int size = longDefs.size();
        int i = 0;
        while (i < size) {
            Object def = longDefs.get(i);
            i++;
            longNames.add(((SettingDefinition) def).key);
        }
        // 另外几项不在设置定义里、但同样按长整型保存的键
        longKeys = (LinkedHashSet) SetsKt.plus(CollectionsKt.toSet(longNames), (Iterable) ArraysKt.asList(new String[]{"pend.end", "pend.sub", "gold.start.at"}));
        listNames = CollectionsKt.listOf(new String[]{"blacklist", "whitelist", "spark_bl"});
    }

    /**
     * Walks every key of main, skips keys with no SettingDefinition, coerces each value to its
     * definition's type, and writes it into the UI editor only when it differs under
     * jsonValueEquals. The return value is the number of writes that writeValue reported. For
     * example, 5 keys with 1 unknown, 2 equal and 2 different return 2. When the count is 0,
     * nothing is committed and nothing is logged.
     */
    public static int syncUiSettings(Context context, JSONObject main) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("autoqqpet_ui", 0);
        // This snapshot is taken before editing, so every comparison uses the UI values as they
        // were on entry.
        Map<String, ?> all = sharedPreferences.getAll();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Iterator<String> keys2 = main.keys();
        int i = 0;
        while (keys2.hasNext()) {
            String str = keys2.next();
            SettingDefinition findByKey = AppSettings.findByKey(str);
            if (findByKey == null) {
                continue;
            }
            Object coerceValue = AppSettings.coerceValue(findByKey, main.opt(str));
            // A null from coerceValue skips the key; it never clears the existing UI value.
            if (coerceValue == null || jsonValueEquals(coerceValue, all.get(str))) {
                continue;
            }
            if (AppSettings.writeValue(edit, findByKey, coerceValue)) {
                i++;
            }
        }
        if (i > 0) {
            // commit writes synchronously, so the flag stays raised for the whole write until
            // finally clears it.
            committing = true;
            try {
                edit.commit();
            } finally {
                committing = false;
            }
            String str2 = StringBuilderUtils.wrapInt(i, "🗂 QQ 侧设置有 ", " 项与界面不同，已同步到界面");
            Log.i("Autoqqpet/" + "Store", str2);
            return i;
        }
        return i;
    }

    /**
     * Picks setting keys that settings_json lacks or holds as JSON null while the UI file has a
     * non-null value. Those UI values go into settings_json through saveSettingsJson. For example,
     * with keys a, b and c, where settings_json has a set, b as JSON null and c missing, and the
     * UI holds b and c, both b and c are copied. An empty selection returns before anything is
     * written.
     */
    public static void restoreMissingSettings(AutoqqpetApplication autoqqpetApplication) {
        int i = 0;
        SharedPreferences sharedPreferences = autoqqpetApplication.getSharedPreferences("autoqqpet_ui", 0);
        JSONObject settingsTyped = loadSettingsJson(autoqqpetApplication);
        Map all = sharedPreferences.getAll();
        Iterable set2 = (Iterable) keys;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : set2) {
            String str = (String) obj;
            if (settingsTyped.has(str) && !Intrinsics.areEqual(settingsTyped.opt(str), JSONObject.NULL) || all.get(str) == null) {
                continue;
            }
            arrayList.add(obj);
        }
        int d0;
        // Initial capacity follows mapCapacity of the key count but is never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>((d0 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10))) < 16 ? 16 : d0);
        int size = arrayList.size();
        while (i < size) {
            Object obj2 = arrayList.get(i);
            i++;
            linkedHashMap.put(obj2, all.get((String) obj2));
        }
        if (linkedHashMap.isEmpty()) {
            return;
        }
        saveSettingsJson(autoqqpetApplication, linkedHashMap);
        // Reloading and checking has() per key means the log lists only keys actually present
        // after the save.
        JSONObject updated = loadSettingsJson(autoqqpetApplication);
        Iterable restoredKeys = (Iterable) linkedHashMap.keySet();
        ArrayList arrayList3 = new ArrayList<>();
        for (Object obj3 : restoredKeys) {
            if (updated.has((String) obj3)) {
                arrayList3.add(obj3);
            }
        }
        if (!arrayList3.isEmpty()) {
            String str3 = "🧩 主存缺 " + arrayList3.size() + " 项设置，已用界面现值补齐："
                    + CollectionsKt.joinToString(arrayList3, "、", "", "", -1, "...", null);
            Log.i("Autoqqpet/Store", str3);
        }
        arrayList3.size();
    }

    /**
     * Bits of i null the arguments in order: 1 settings, 2 daily, 4 friends, 8 ask, 16 diag. For
     * example, i = 22 (16+4+2) keeps only settings and ask. Null arguments add no extra, and from
     * is always set.
     */
    public static Intent buildStoreIntent(String str, String str2, String str3, String str4, String str5, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            str4 = null;
        }
        if ((i & 16) != 0) {
            str5 = null;
        }
        // The target package and the from value are the reverse of those used in
        // sendBackupBroadcast.
        Intent setPackage = new Intent("io.github.welmetix.autoqqpet.STORE").setPackage("com.juwanh.autoqqpet");
        setPackage.putExtra("from", "com.tencent.mobileqq");
        if (str4 != null) {
            setPackage.putExtra("ask", str4);
        }
        if (str != null) {
            setPackage.putExtra("settings_json", str);
        }
        if (str2 != null) {
            setPackage.putExtra("daily_json", str2);
        }
        if (str3 != null) {
            setPackage.putExtra("friends_json", str3);
        }
        if (str5 != null) {
            setPackage.putExtra("diag_json", str5);
            // The timestamp is taken when the intent is built, not when it is sent, and is added
            // only together with diag_json.
            setPackage.putExtra("diag_at", System.currentTimeMillis());
        }
        return setPackage;
    }

    /**
     * Merges the non-null entries of map into the friends_json object, replacing same-named
     * entries and keeping the others, then saves it with friends_local_at set to now. If every
     * value is null or map is empty, it returns without writing. A stored string that cannot be
     * parsed is replaced by an empty object, so its old contents are overwritten by this save.
     */
    public static void saveFriendsJson(Context context, Map map) {
        try {
            String emptyJson = "{}";
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() != null) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            if (linkedHashMap.isEmpty()) {
                return;
            }
            SharedPreferences storePrefs = getStorePrefs(context);
            Object parsed;
            try {
                String string;
                parsed = new JSONObject((string = storePrefs.getString("friends_json", "{}")) != null ? string : emptyJson);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            JSONObject fallback = new JSONObject();
            JSONObject friends = (JSONObject) (parsed instanceof Result.Failure ? fallback : parsed);
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                friends.put((String) entry2.getKey(), entry2.getValue());
            }
            storePrefs.edit().putString("friends_json", friends.toString())
                    .putLong("friends_local_at", System.currentTimeMillis()).apply();
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException from put, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps only entries whose key is a known setting and whose value is non-null, then keeps
     * those that differ from settings_json under jsonValueEquals. If any remain, they are written
     * into settings_json with __at set to now. Each changed key is also stamped with now in
     * settings_local_keys.
     */
    public static void saveSettingsJson(Context context, Map map) {
        try {
            String emptyJson = "{}";
            SharedPreferences storePrefs = getStorePrefs(context);
            Object parsed;
            try {
                String string;
                parsed = new JSONObject((string = storePrefs.getString("settings_json", "{}")) == null ? "{}" : string);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            JSONObject fallback = new JSONObject();
            JSONObject settings = (JSONObject) (parsed instanceof Result.Failure ? fallback : parsed);
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                if (keys.contains(key)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                if (entry.getValue() != null) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap<>();
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                String key = (String) entry2.getKey();
                Object value = entry2.getValue();
                if (!jsonValueEquals(settings.opt(key), value)) {
                    linkedHashMap3.put(entry2.getKey(), entry2.getValue());
                }
            }
            // With no change, neither __at nor settings_local_keys is touched.
            if (linkedHashMap3.isEmpty()) {
                return;
            }
            for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                settings.put((String) entry3.getKey(), entry3.getValue());
            }
            long currentTimeMillis = System.currentTimeMillis();
            settings.put("__at", currentTimeMillis);
            Object parsedTimes;
            try {
                String string;
                parsedTimes = new JSONObject((string = storePrefs.getString("settings_local_keys", "{}")) != null ? string : emptyJson);
            } catch (Throwable e) {
                parsedTimes = ResultKt.createFailure(e);
            }
            JSONObject fallbackTimes = new JSONObject();
            JSONObject times = (JSONObject) (parsedTimes instanceof Result.Failure ? fallbackTimes : parsedTimes);
            for (String key : (Set<String>) linkedHashMap3.keySet()) {
                times.put(key, currentTimeMillis);
            }
            // 记下各键在本地改动的时间，超过十分钟的条目清掉
            Iterator<String> keys2 = times.keys();
            // Keys are copied to a list first so that remove does not disturb the live keys()
            // iterator.
            for (String key : (List<String>) SequencesKt.toList(SequencesKt.asSequence(keys2))) {
                // The test is strictly greater, so an entry exactly 600000 ms old stays; a missing
                // or non-numeric time reads as 0 and is removed.
                if (currentTimeMillis - times.optLong(key, 0L) > 600000L) {
                    times.remove(key);
                }
            }
            storePrefs.edit().putString("settings_json", settings.toString())
                    .putString("settings_local_keys", times.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SharedPreferences getStorePrefs(Context context) {
        // Going through the application context means every caller's Context reaches the same
        // autoqqpet_store file.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("autoqqpet_store", 0);
        return sharedPreferences;
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getStoreString(Context context, String str) {
        return getStorePrefs(context).getString(str, null);
    }

    /**
     * A Java null or JSONObject.NULL on the left equals only a Java null on the right. Two Numbers
     * compare by longValue, so 3 and 3L match, and 3.7 and 3 match too because both truncate to 3.
     * Anything else falls back to equals. The order of the arguments matters: (null,
     * JSONObject.NULL) gives false.
     */
    public static boolean jsonValueEquals(Object obj, Object obj2) {
        if (obj == null || obj.equals(JSONObject.NULL)) {
            return obj2 == null;
        }
        if (!(obj instanceof Number) || !(obj2 instanceof Number)) {
            return obj.equals(obj2);
        }
        return ((Number) obj).longValue() == ((Number) obj2).longValue();
    }

    /**
     * Stores str2 under key str in the store preferences; an empty str2 is ignored. For
     * daily_json, an incoming object is refused when it has the same non-negative day, blank
     * counts and ledger, and the stored one has non-blank counts or ledger. If either side fails
     * to parse, or nothing is stored, the check is skipped and the string is saved. For example,
     * {day:5} against a stored {day:5, counts:"x"} is refused, while day -1 or a stored day 4 is
     * accepted.
     */
    public static void restoreBackup(Context context, String str, String str2) {
        if (str2.length() == 0) {
            return;
        }
        if (str.equals("daily_json")) {
            SharedPreferences storePrefs = getStorePrefs(context);
            Object none = null;
            String string = storePrefs.getString("daily_json", null);
            Object parsedIncoming;
            try {
                parsedIncoming = new JSONObject(str2);
            } catch (Throwable e) {
                parsedIncoming = ResultKt.createFailure(e);
            }
            JSONObject incoming = (JSONObject) (parsedIncoming instanceof Result.Failure ? null : parsedIncoming);
            if (incoming != null) {
                Object parsedStored;
                try {
                    parsedStored = new JSONObject(string == null ? "" : string);
                } catch (Throwable e) {
                    parsedStored = ResultKt.createFailure(e);
                }
                JSONObject stored = (JSONObject) (!(parsedStored instanceof Result.Failure) ? parsedStored : none);
                if (stored != null) {
                    int optInt = incoming.optInt("day", -1);
                    String optString = incoming.optString("counts", "");
                    String optString2 = incoming.optString("ledger", "");
                    int optInt2 = stored.optInt("day", -1);
                    String optString3 = stored.optString("counts", "");
                    String optString4 = stored.optString("ledger", "");
                    // 同一天：QQ 送来的是空账本而主存已有记录时，保留主存
                    if (optInt >= 0 && optInt == optInt2
                            && (optString == null || StringsKt.isBlank(optString))
                            && (optString2 == null || StringsKt.isBlank(optString2))
                            && (optString3 != null && !StringsKt.isBlank(optString3) || optString4 != null && !StringsKt.isBlank(optString4))) {
                        Log.i("Autoqqpet/Store", "🛡 QQ 上交的是今天的空账本，主存里已有今天的记录，不收下，保留主存这份");
                        return;
                    }
                }
            }
        }
        getStorePrefs(context).edit().putString(str, str2).apply();
        Log.d("Autoqqpet/Store", "已收下主存备份 " + str + "（" + str2.length() + " 字节）");
    }

    /**
     * Sends the settings, daily and friends strings as extras on a STORE broadcast. work_catalog
     * is added only when it is non-blank, while the other three are added for any non-null value,
     * even an empty one. A send failure is caught and logged with at most the first 70 characters
     * of its message; it never reaches the caller.
     */
    public static void sendBackupBroadcast(Context context, String str, String str2, String str3, String str4) {
        Intent intent = new Intent("io.github.welmetix.autoqqpet.STORE").setPackage("com.tencent.mobileqq");
        intent.putExtra("from", "com.juwanh.autoqqpet");
        if (str4 != null && !StringsKt.isBlank(str4)) {
            intent.putExtra("work_catalog", str4);
        }
        if (str != null) {
            intent.putExtra("settings_json", str);
        }
        if (str2 != null) {
            intent.putExtra("daily_json", str2);
        }
        if (str3 != null) {
            intent.putExtra("friends_json", str3);
        }
        Object result;
        try {
            context.sendBroadcast(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = ResultUnwrapper.exceptionOrNull(result);
        if (error != null) {
            String message = error.getMessage();
            String str5 = MessageFormatter.format("回送主存失败：", message != null ? StringsKt.take(message, 70) : null);
            Log.d("Autoqqpet/Store", str5);
        }
    }

    /**
     * Each call returns a newly parsed object, or a new empty one when the string is absent or
     * cannot be parsed, so changes to the result are never saved by themselves.
     */
    public static JSONObject loadSettingsJson(Context context) {
        String emptyJson = "{}";
        Object parsed;
        try {
            String string;
            parsed = new JSONObject((string = getStorePrefs(context).getString("settings_json", "{}")) != null ? string : emptyJson);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        JSONObject fallback = new JSONObject();
        return (JSONObject) (parsed instanceof Result.Failure ? fallback : parsed);
    }

    // 让受检异常不经声明地原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw sneakyThrow(e); the return type is never
        // actually produced because the original throwable is thrown.
        throw (T) thrown;
    }

    /** keys 与 getStorePrefs 在 MessageFactory 里的叫法。 */
    public static final Set KNOWN_KEYS = keys;

    public static SharedPreferences storePrefs(Context context) {
        return getStorePrefs(context);
    }
}
