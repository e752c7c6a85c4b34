/*
 * Keeps the friend rules for automated actions in the SharedPreferences file autoqqpet_friends. It
 * holds manual white and black lists, per-kind daily counters, a temporary block after repeated
 * failures, a cached friend roster, the last PK result and the spark lists. No list is held in
 * fields: every getter parses its string key on each call, so edits are seen at once. isEligible
 * combines the lists and the failure block into the yes/no answer for a friend. Most edits push
 * the prefs out through syncUp (tryAcquire's counters do not), and adoptFromStore copies a pending
 * JSON copy back in.
 */
package io.github.welmetix.autoqqpet.pet;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BroadcastHelper;

public final class FriendPolicy {

    private static final String TAG = "FriendPolicy";
    /**
     * Number of failures within one day that starts a block.
     */
    private static final int FAIL_THRESHOLD = 3;
    /**
     * Length of a block in days, counted from the day it began.
     */
    private static final int AUTO_BLACK_DAYS = 3;

    /**
     * Public daily limits for tryAcquire's cap argument; tryAcquire itself takes the limit as a
     * parameter.
     */
    public static final int DAY_CAP_POKE = 20;
    public static final int DAY_CAP_PK = 10;
    public static final int DAY_CAP_VISIT = 20;

    public static final Companion Companion = new Companion(null);

    public final SharedPreferences prefs;

    public FriendPolicy(Context context) {
        this.prefs = context.getApplicationContext()
                .getSharedPreferences("autoqqpet_friends", Context.MODE_PRIVATE);
    }

    /** 名单项编码为 名\u22C4备注，备注为空时以名代替。 */
    private static String formatEntry(Pair<String, String> it) {
        String name = it.getFirst();
        String remark = it.getSecond();
        // Example: ("10001", "") encodes as 10001⋄10001, so roster() finds a non-empty second
        // part.
        return name + "\u22C4" + (TextUtils.isEmpty(remark) ? name : remark);
    }

    /** 逗号分隔串 → 去空白、去空项的集合。 */
    private static Set<String> csv(String raw) {
        // Example: " a, ,b,a" gives {a, b}. Pieces are trimmed, blanks are dropped and the set
        // merges duplicates; an empty string gives an empty set.
        List<String> split = StringsKt.split(raw, new String[]{","}, false, 0);
        List<String> trimmed = new ArrayList<>();
        for (String s : split) {
            trimmed.add(StringsKt.trim(s).toString());
        }
        List<String> out = new ArrayList<>();
        for (String s : trimmed) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return CollectionsKt.toSet(out);
    }

    public Set<String> blacklist() {
        String raw = prefs.getString("blacklist", "");
        return csv(raw != null ? raw : "");
    }

    public Set<String> whitelist() {
        String raw = prefs.getString("whitelist", "");
        return csv(raw != null ? raw : "");
    }

    /** 是否允许对 uin 自动动作；白名单为空即默认放行。 */
    public boolean isEligible(String uin, String mainUin) {
        // Order matters here. The manual blacklist is checked before isAutoBlacklisted, which may
        // delete an expired block as a side effect. The whitelist only narrows the result when it
        // is non-empty.
        if (uin.isEmpty() || uin.equals(mainUin)) {
            return false;
        }
        if (blacklist().contains(uin)) {
            return false;
        }
        if (isAutoBlacklisted(uin)) {
            return false;
        }
        Set<String> wl = whitelist();
        return wl.isEmpty() || wl.contains(uin);
    }

    /** 手动（白+黑）编辑名单。 */
    public void setBlacklist(Collection<String> uins) {
        // Joined with commas and no length limit (-1) so csv() reads it back; the syncUp that
        // follows pushes the change out.
        prefs.edit().putString("blacklist", CollectionsKt.joinToString(uins, ",", "", "", -1, "...", null)).apply();
        syncUp();
    }

    public void setWhitelist(Collection<String> uins) {
        prefs.edit().putString("whitelist", CollectionsKt.joinToString(uins, ",", "", "", -1, "...", null)).apply();
        syncUp();
    }

    public void addBlacklist(String uin) {
        // Read-modify-write on the same key; adding a uin already present leaves the list as it
        // was but still rewrites and syncs it.
        Set<String> set = CollectionsKt.toMutableSet(blacklist());
        set.add(uin);
        setBlacklist(set);
    }

    public void removeBlacklist(String uin) {
        Set<String> set = CollectionsKt.toMutableSet(blacklist());
        set.remove(uin);
        setBlacklist(set);
    }

    // ===== 每日封顶 =====
    private int today() {
        return Day.INSTANCE.today();
    }

    /** 今日已用次数。 */
    public int dayCount(String kind) {
        // The value is "day;count", e.g. "19500;7". If today() returns 19500 the result is 7, and
        // on a different day it is 0. A missing or unparsable value counts as day 0 and count 0.
        String raw = prefs.getString("cap:" + kind, "");
        List<String> parts = StringsKt.split(raw != null ? raw : "", new String[]{";"}, false, 0);
        Integer day = CollectionsKt.getOrNull(parts, 0) != null
                ? StringsKt.toIntOrNull(CollectionsKt.getOrNull(parts, 0)) : null;
        Integer count = CollectionsKt.getOrNull(parts, 1) != null
                ? StringsKt.toIntOrNull(CollectionsKt.getOrNull(parts, 1)) : null;
        int d = day != null ? day : 0;
        int c = count != null ? count : 0;
        return d == today() ? c : 0;
    }

    /** 占用一次配额：未到上限则计数+1 并返回 true。 */
    public boolean tryAcquire(String kind, int cap) {
        // Example with cap 20: used 19 writes "today;20" and returns true, and the next call sees
        // 20 and returns false. A new day starts from 0 because dayCount ignores the old day's
        // entry.
        int used = dayCount(kind);
        if (used >= cap) {
            Log.i("Autoqqpet/".concat(TAG), "🈵 " + kind + " 今日已达上限 " + cap + "，跳过");
            return false;
        }
        prefs.edit().putString("cap:" + kind, today() + ";" + (used + 1)).apply();
        return true;
    }

    // ===== 3 日自动拉黑（连失败计数） =====
    private boolean isAutoBlacklisted(String uin) {
        // The value under "auto:<uin>" is "count;day;since". Only the third field matters here,
        // and 0 or a missing field means no block.
        String raw = prefs.getString("auto:" + uin, "");
        String sinceRaw = CollectionsKt.getOrNull(StringsKt.split(raw != null ? raw : "", new String[]{";"}, false, 0), 2);
        Integer parsed = sinceRaw != null ? StringsKt.toIntOrNull(sinceRaw) : null;
        int since = parsed != null ? parsed : 0;
        if (since == 0) {
            return false;
        }
        // With since 19500 the friend stays blocked on days 19500 to 19502 and is released on
        // 19503. The key is removed then, so the failure count also starts over.
        if (today() >= since + AUTO_BLACK_DAYS) {
            // 到期自愈 → 解禁
            prefs.edit().remove("auto:" + uin).apply();
            Log.i("Autoqqpet/".concat(TAG), "✅ 好友 " + uin + " 自动拉黑到期解禁");
            return false;
        }
        return true;
    }

    /** 一次动作失败。 */
    public void noteFailure(String uin) {
        int today = today();
        String raw = prefs.getString("auto:" + uin, "");
        List<String> parts = StringsKt.split(raw != null ? raw : "", new String[]{";"}, false, 0);
        Integer countOrNull = CollectionsKt.getOrNull(parts, 0) != null
                ? StringsKt.toIntOrNull(CollectionsKt.getOrNull(parts, 0)) : null;
        Integer dayOrNull = CollectionsKt.getOrNull(parts, 1) != null
                ? StringsKt.toIntOrNull(CollectionsKt.getOrNull(parts, 1)) : null;
        int count = (countOrNull != null ? countOrNull : 0) + 1;
        int day = dayOrNull != null ? dayOrNull : 0;
        // Failures only add up within one day: "2;19500;0" on day 19500 becomes count 3, but a
        // stored day of 19499 resets the count to 1. Reaching FAIL_THRESHOLD writes since = today,
        // e.g. "3;19500;19500", which isAutoBlacklisted then enforces.
        if (day != today) {
            count = 1;
        }
        // 记下拉黑当天，到期日为其后 AUTO_BLACK_DAYS 天
        int since = 0;
        if (count >= FAIL_THRESHOLD) {
            since = today;
        }
        prefs.edit().putString("auto:" + uin, count + ";" + today + ";" + since).apply();
        if (since != 0) {
            Log.i("Autoqqpet/".concat(TAG), "🚫 好友 " + uin + " 连续失败 " + count + " 次，自动拉黑至 "
                    + (today + AUTO_BLACK_DAYS));
        }
        syncUp();
    }

    /** 一次动作成功：清零该好友失败计数。 */
    public void noteSuccess(String uin) {
        // Removing the whole key also lifts an active block, not just the count.
        prefs.edit().remove("auto:" + uin).apply();
        syncUp();
    }

    // ===== 名单持久化 =====
    /** 导入副存储：有待恢复的 JSON 则写进本机 prefs。 */
    public int adoptFromStore() throws JSONException {
        // A null from takePendingFriends means nothing to restore; malformed JSON is ignored and
        // also returns 0.
        String pending = SideStore.INSTANCE.takePendingFriends();
        if (pending == null) {
            return 0;
        }
        JSONObject o;
        try {
            o = new JSONObject(pending);
        } catch (Throwable ignored) {
            return 0;
        }
        // All values go into one editor that is applied once. String, Integer, Long and Boolean
        // values are written under their JSON key names, overwriting matching local entries, and
        // every key visited adds to the returned n.
        SharedPreferences.Editor e = prefs.edit();
        int n = 0;
        Iterator<String> it = o.keys();
        while (it.hasNext()) {
            String k = it.next();
            Object v = o.get(k);
            if (v instanceof String) e.putString(k, (String) v);
            else if (v instanceof Integer) e.putInt(k, (Integer) v);
            else if (v instanceof Long) e.putLong(k, (Long) v);
            else if (v instanceof Boolean) e.putBoolean(k, (Boolean) v);
            n++;
        }
        e.apply();
        if (n > 0) {
            Log.i("Autoqqpet/".concat(TAG), "🗂 名单已从主存恢复（白名单=" + whitelist() + " 黑名单=" + blacklist() + "）");
        }
        return n;
    }

    /** 把全部名单 prefs 备份到副存储。 */
    public Object syncUp() {
        // A failure is returned as a value instead of thrown, so a failed backup does not break
        // the edit that triggered it; that edit is already applied locally.
        try {
            BroadcastHelper.sendWhitelist(prefs);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            return ResultKt.createFailure(t);
        }
    }

    /** 好友名单。 */
    public List<Pair<String, String>> roster() {
        // Entries are joined by "~", each being "uin⋄name" as written by formatEntry. For example,
        // "10001⋄A~⋄B~junk" yields just (10001, A): an entry with an empty first part or no
        // separator is dropped, and an empty value gives an empty list.
        String rosterRaw = prefs.getString("roster", "");
        List<String> parts = StringsKt.split(rosterRaw != null ? rosterRaw : "", new String[]{"~"}, false, 0);
        List<Pair<String, String>> out = new ArrayList<>();
        for (String p : parts) {
            Pair<String, String> r = null;
            List<String> kv = StringsKt.split(p, new String[]{"\u22C4"}, false, 0);
            if (kv.size() >= 2 && kv.get(0).length() != 0) {
                r = new Pair<>(kv.get(0), kv.get(1));
            }
            if (r != null) out.add(r);
        }
        return out;
    }

    /** 持久化好友名单；空列表不覆盖（保留旧缓存）。 */
    public void rememberRoster(List<Pair<String, String>> list) {
        // The early return also skips syncUp, so nothing is written or pushed out.
        if (list.isEmpty()) return;
        String encoded = CollectionsKt.joinToString(list, "~", "", "", -1, "...", x -> formatEntry(x));
        prefs.edit().putString("roster", encoded).apply();
        syncUp();
    }

    /**
     * 最近一场 PK 目标 + 胜负。
     */
    public String lastPkUin() {
        String uin = prefs.getString("last.pk.uin", "");
        return uin != null ? uin : "";
    }

    public boolean lastPkWon() {
        // rememberPk stores 1 or 0; the default -1, meaning nothing recorded, also reads as a
        // loss.
        return prefs.getInt("last.pk.won", -1) == 1;
    }

    public long lastPkPower() {
        return prefs.getLong("last.pk.power", 0L);
    }

    public void rememberPk(String uin, boolean won, long power) {
        // One editor writes all four fields together; last.pk.day takes today()'s value.
        prefs.edit().putString("last.pk.uin", uin)
                .putInt("last.pk.won", won ? 1 : 0)
                .putLong("last.pk.power", power)
                .putInt("last.pk.day", today()).apply();
        syncUp();
    }

    /** 名册时间戳（roster_at，毫秒）；没有时为 0。 */
    public long rosterAt() {
        // saveRoster stores this as a string, not a long; an unset or non-numeric value gives 0.
        String at = prefs.getString("roster_at", "");
        Long v = at == null ? null : kotlin.text.StringsKt.toLongOrNull(at);
        return v != null ? v : 0L;
    }

    /** 名单都是现读 prefs，没有要重载的缓存。 */
    public void reload() {
    }

    /** spark_last 串（uin:天,uin:天）→ 有序映射；坏项跳过。 */
    public static Map parseSparkMap(String raw) {
        // Example: "10001:19500, bad ,10002:x" gives {10001=19500}. Items without exactly one
        // colon, or with a non-integer day, are skipped. A repeated uin keeps its first position
        // but takes the later day.
        LinkedHashMap<String, Integer> out = new LinkedHashMap<>();
        for (String item : StringsKt.split(raw, new String[]{","}, false, 0)) {
            List<String> kv = StringsKt.split(item, new String[]{":"}, false, 0);
            if (kv.size() != 2) continue;
            String uin = StringsKt.trim(kv.get(0)).toString();
            Integer day = kotlin.text.StringsKt.toIntOrNull(StringsKt.trim(kv.get(1)).toString());
            if (uin.length() > 0 && day != null) out.put(uin, day);
        }
        return out;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    // ===== 好友动作（FriendActionTask / 指令）调用的名字 =====
    /** 逗号分隔串 → 去空白、去空项的集合（hire_list 等名单）。 */
    public static Set<String> parseNonEmptySet(String raw) {
        return csv(raw);
    }

    /** 今天的“<天>;id;id…”名单（spark_poked / spark_skip）；别的天的视为空。 */
    private Set<String> todayIds(String key) {
        // The day here comes from DayClock.TIME_ZONE_UTC_8.currentEpochDay(), not from today().
        // For example, "19500;10001;;10002" read on day 19500 gives {10001, 10002}; on a different
        // day, or when the value is empty, the set is empty.
        String raw = prefs.getString(key, "");
        List<String> parts = StringsKt.split(raw != null ? raw : "", new String[]{";"}, false, 0);
        Set<String> out = new java.util.LinkedHashSet<>();
        if (!parts.isEmpty() && parts.get(0).equals(String.valueOf(unnamed.DayClock.TIME_ZONE_UTC_8.currentEpochDay()))) {
            for (String id : parts.subList(1, parts.size())) if (!id.isEmpty()) out.add(id);
        }
        return out;
    }

    public Set<String> getSparkPoked() { return todayIds("spark_poked"); }

    public Set<String> getSparkSkip() { return todayIds("spark_skip"); }

    public Set<String> getSparkBlacklist() {
        String raw = prefs.getString("spark_bl", "");
        return csv(raw != null ? raw : "");
    }

    public Map getSparkLast() {
        String raw = prefs.getString("spark_last", "");
        return parseSparkMap(raw != null ? raw : "");
    }

    /** 名册（uin, 名字）对。 */
    public ArrayList loadRoster() {
        // Copies each roster pair into a fresh untyped list, so callers can change it without
        // affecting the stored string.
        ArrayList out = new ArrayList();
        for (Pair<String, String> p : roster()) out.add(new Pair(p.getFirst(), p.getSecond()));
        return out;
    }

    public void saveRoster(List pairs) {
        List<Pair<String, String>> list = new ArrayList<>();
        for (Object o : pairs) {
            Pair g = (Pair) o;
            list.add(new Pair<>((String) g.getFirst(), (String) g.getSecond()));
        }
        // roster_at is written before rememberRoster and apart from it, so the timestamp updates
        // even when an empty list leaves the stored roster as it was.
        prefs.edit().putString("roster_at", String.valueOf(System.currentTimeMillis())).apply();
        rememberRoster(list);
    }

    /** Its callers (FriendActionTask's friend lists, PK) keep the friends for which this holds: the eligible ones. */
    public boolean shouldSkipFriend(String uin, String mainUin) {
        // A null mainUin becomes "", which leaves the self check rejecting only an empty uin.
        return isEligible(uin, mainUin != null ? mainUin : "");
    }
}
