/*
 * Keeps one day of bookkeeping for the pet automation in SharedPreferences: task counts, a ledger
 * of finished tasks, fatigue and adventure minutes, gold readings and a gold curve, collected
 * rewards, schedule progress and the pending in-flight task. Most readers and writers first call
 * rolloverDay. When the stored epoch day differs from DayClock's day, it archives a report for the
 * old day, clears the per-day keys and prunes old log files. Values are stored as delimited
 * strings, parsed with Kotlin split helpers and written back with joinToString and an
 * EntryFormatter. The untyped context, cache and prefs fields also carry other roles (startup
 * initializers, emoji matching, per-thread values, locale caching), so an instance works only with
 * the methods that match how its fields were filled.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;

import com.juwanh.autoqqpet.R;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DailyStore {
    /**
     * Lazily created shared instance, published through double-checked locking in getInstance;
     * volatile makes the fully built object visible to threads that skip the lock.
     */
    public static volatile DailyStore instance;
    /**
     * Monitor that serializes the first construction of instance, so concurrent first calls create
     * only one store.
     */
    public static final Object lock = new Object();
    /**
     * An instance whose three fields are all null; any method that casts and dereferences one of
     * them throws on it.
     */
    public static final DailyStore EMPTY = new DailyStore(null, null, null);
    /**
     * Holds the application Context in the preferences and startup layouts. Other methods cast it
     * to StateOwner, Callback, GlyphChecker or SyncLock, or keep the main thread's value in it, so
     * its type depends on which constructor filled it.
     */
    public Object context;
    /**
     * In the preferences layout this is the monitor that incrementCount, recordDone and setCount
     * lock. Elsewhere it is the HashMap of created initializers, a KeyedStore, an ObservableState,
     * an AtomicReference of ThreadLocalMap, or the last LocaleList seen.
     */
    public Object cache;
    /**
     * Usually the SharedPreferences that every day-scoped method reads and writes. The startup
     * role keeps its HashSet of discovered classes here, and other roles keep a key string, the
     * next DailyStore in a chain, an EmojiRepository, a lock or the cached LocaleListWrapper.
     */
    public Object prefs;
    /** 当日进度一变就上交主存的监听器；SharedPreferences 只弱引用监听器，所以留一个强引用。 */
    private PreferenceListener listener;

    /**
     * Fills in zero for sub, exp, encTarget and career. Bit 0x200 of mask zeroes the stored start
     * time: with mask 0x201 the "at" value is saved as 0, with mask 0x001 it is kept.
     */
    public static void setPendingWithDefaults(DailyStore store, String id, String kind, long end, int minutes, String name,
            long seconds, long at, int mask) {
        store.setPending(id, kind, end, minutes, 0L, 0, name, seconds, 0, (mask & 0x200) != 0 ? 0L : at, 0L);
    }

    /**
     * Serializes a counter map as ';'-joined entries. readIntMap is the matching reader: it splits
     * on ';' and ':' and keeps only two-part entries whose value parses as an int.
     */
    public static String encodeMap(HashMap map) {
        return CollectionsKt.joinToString((Iterable) map.entrySet(), ";", "", "", -1, "...", new EntryFormatter(8, (byte) 0));
    }

    /**
     * Only the last 64 entries in LinkedHashMap insertion order are written, so with 70 keys the
     * first 6 inserted are lost on save. Re-putting an existing key does not move it, so an old
     * key that keeps being updated can still be cut.
     */
    public static String encodeAverages(LinkedHashMap map) {
        return CollectionsKt.joinToString(CollectionsKt.takeLast(CollectionsKt.toList((Iterable) map.entrySet()), 64), ";", "", "", -1, "...",
                new EntryFormatter(7, (byte) 0));
    }

    // Returns the gold lost since the last reading that was not spent by the app itself.
    public static int recordGold(int gold, DailyStore store) {
        // One timestamp serves both the baseline time and the curve point, so both record the same
        // instant.
        long currentTimeMillis = System.currentTimeMillis();
        // The rollover must run first: on a new day it removes gold.start, gold.last, gold.self
        // and gold_curve, so the day's first reading becomes the fresh baseline.
        store.rolloverDay();
        SharedPreferences sharedPreferences = (SharedPreferences) store.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int spent;
        // First reading of the day: start and last both become the current gold, the app's own
        // spending counter resets, and nothing counts as lost.
        if (!sharedPreferences.contains("gold.start")) {
            editor.putInt("gold.start", gold).putLong("gold.start.at", currentTimeMillis);
            editor.putInt("gold.last", gold).putInt("gold.self", 0);
            spent = 0;
        } else if (sharedPreferences.contains("gold.last")) {
            int start = sharedPreferences.getInt("gold.start", gold);
            int last = sharedPreferences.getInt("gold.last", gold);
            int self = sharedPreferences.getInt("gold.self", 0);
            // Gold that rose or stayed the same gives a drop of zero or less, which is never
            // treated as a loss.
            int drop = last - gold;
            GoldSplit split;
            if (drop <= 0) {
                split = new GoldSplit(start, 0);
            } else {
                // The self-spent amount is clamped to between 0 and drop, and external is the part
                // of the drop it does not explain. With last 1000, gold 700 and self 200, drop is
                // 300 and external 100; with self 400, external is 0.
                int external = drop - Math.min(self < 0 ? 0 : self, drop);
                if (external <= 0) {
                    split = new GoldSplit(start, 0);
                } else {
                    int newStart;
                    // The start baseline absorbs the external loss and is floored at 0. With start
                    // 5000 and external 100 it becomes 4900; with start 60 and external 100 it
                    // becomes 0.
                    split = new GoldSplit((newStart = start - external) < 0 ? 0 : newStart, external);
                }
            }
            int adjustedStart = split.start;
            // gold.start is rewritten only when the split actually moved it, which avoids a
            // redundant write.
            if (adjustedStart != start) {
                editor.putInt("gold.start", adjustedStart);
            }
            // Each reading replaces last and resets self, so addSelfGold's total only covers
            // spending between two consecutive readings.
            editor.putInt("gold.last", gold).putInt("gold.self", 0);
            spent = split.spent;
        } else {
            editor.putInt("gold.last", gold).putInt("gold.self", 0);
            spent = 0;
        }
        // A curve point is added only when there is none yet, at least 600 s have passed since the
        // last point, or gold moved by 50 or more. Only the last 160 points are kept. After a
        // point at second 1000 with gold 500, a reading at second 1300 with gold 530 is skipped,
        // but one with 560 is added.
        ArrayList curve = store.readGoldCurve();
        Pair latest = (Pair) CollectionsKt.lastOrNull(curve);
        if (latest == null || currentTimeMillis / 1000L - ((Number) latest.getFirst()).longValue() >= 600L
                || Math.abs(gold - ((Number) latest.getSecond()).intValue()) >= 50) {
            Long seconds = currentTimeMillis / 1000L;
            Integer value = gold;
            editor.putString("gold_curve",
                    CollectionsKt.joinToString(CollectionsKt.takeLast(CollectionsKt.plus(curve, new Pair(seconds, value)), 160), ";",
                            "", "", -1, "...", new EntryFormatter(9, (byte) 0)));
        }
        // A single apply keeps the baseline, the last reading and the curve consistent with each
        // other.
        editor.apply();
        return spent;
    }

    /**
     * Records the wall-clock millis of the latest finished task. This does not roll the day over,
     * but the next rolloverDay removes the key.
     */
    public static void markTaskEnd(DailyStore store) {
        long currentTimeMillis = System.currentTimeMillis();
        ((SharedPreferences) store.prefs).edit().putLong("last_task_end", currentTimeMillis).apply();
    }

    public static void appendLog(DailyStore store, String line) {
        // The store monitor serializes appends made through this store. LogWriter.LOCK is held
        // across the size check, the trim and the append, so no other append under that lock lands
        // between them.
        synchronized (store) {
            String formatted = LogWriter.formatLine(line);
            try {
                File file = store.todayLogFile();
                synchronized (LogWriter.LOCK) {
                    // Drop the older half once the log grows past 8 MiB.
                    if (file.length() > 8388608L) {
                        Object lines;
                        try {
                            lines = FilesKt.readLines(file, Charsets.UTF_8);
                        } catch (Throwable e) {
                            lines = ResultKt.createFailure(e);
                        }
                        List empty = CollectionsKt.emptyList();
                        List list = (List) (lines instanceof Result.Failure ? empty : lines);
                        // Drops the first size/2 lines: 1001 lines lose 500 and keep 501. The
                        // trailing newline makes the next appended entry start on its own line.
                        FilesKt.writeText(file, CollectionsKt.joinToString(CollectionsKt.drop(list, list.size() / 2), "\n", "",
                                "", -1, "...", null).concat("\n"), Charsets.UTF_8);
                    }
                    LogWriter.append(file, formatted);
                }
            } catch (Throwable e) {
                // Logging must never break the caller.
            }
        }
    }

    /**
     * Rolls over first so the ledger holds only today's lines, then summarizes them against the
     * current millis and DayClock's date.
     */
    public static DaySummary summarizeToday(DailyStore store) {
        long currentTimeMillis = System.currentTimeMillis();
        store.rolloverDay();
        ArrayList ledger = store.readLedger();
        LocalDate date = LocalDate.ofEpochDay(DayClock.INSTANCE.currentEpochDay());
        return MultiModeStrategy.summarize(ledger, currentTimeMillis, date);
    }

    /**
     * Only the first call's context is used; later calls return the existing store and ignore
     * their argument. The instance is built through the constructor's default branch, which fills
     * prefs with a HashSet and cache with a HashMap, the layout that discoverInitializers and
     * initialize expect.
     */
    public static DailyStore getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DailyStore(context, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Writes the whole pending task in one apply. It resets the retry and encouragement counters
     * and clears every weather field, so a new task starts with no leftover weather state. It does
     * not roll the day over, and rolloverDay does not remove the pend keys.
     */
    public void setPending(String id, String kind, long end, int minutes, long sub, int exp, String name, long seconds,
            int encTarget, long at, long career) {
        ((SharedPreferences) prefs).edit().putLong("pend.sec", seconds).putLong("pend.at", at).putString("pend.id", id)
                .putString("pend.kind", kind).putLong("pend.end", end).putInt("", minutes).putLong("pend.sub", sub)
                .putInt("pend.exp", exp).putString("pend.name", name).putLong("pend.career", career)
                .putInt("pend.retry", 0).putInt("pend.enc_target", encTarget).putInt("pend.enc_done", 0)
                .putLong("", 0L).putString("pend.weather", "").remove("pend.weather.tries")
                .remove("pend.weather.rtries").remove("pend.weather.next").remove("pend.weather.done").apply();
    }

    /** 进行中这一趟已鼓励成的次数（pend.enc_done，目标是 setPending 的 encTarget）。 */
    public void setEncouraged(int done) {
        ((SharedPreferences) prefs).edit().putInt("pend.enc_done", done).apply();
    }

    /**
     * Reads through context as a StateOwner, so it works only on an instance whose context holds
     * one; the same holds for setStamp, getRecord and setRecord.
     */
    public long getStamp() {
        return ((StateOwner) context).state.stamp;
    }

    /**
     * Parses the curve written by recordGold into Pair(seconds, gold) in stored order. An entry
     * with a missing or non-numeric part is skipped rather than failing the whole read, so one bad
     * fragment costs only that point.
     */
    public ArrayList readGoldCurve() {
        String string = ((SharedPreferences) prefs).getString("gold_curve", "");
        Iterable points = StringsKt.split(string != null ? string : "", new char[]{}, false, 0);
        ArrayList list = new ArrayList<>();
        for (String point : (Iterable<String>) points) {
            List parts = StringsKt.split(point, new char[]{}, false, 0);
            String secondsText = (String) CollectionsKt.getOrNull(parts, 0);
            Pair pair = null;
            if (secondsText != null) {
                Long seconds = StringsKt.toLongOrNull(secondsText);
                if (seconds != null) {
                    String goldText = (String) CollectionsKt.getOrNull(parts, 1);
                    if (goldText != null) {
                        Integer gold = StringsKt.toIntOrNull(goldText);
                        if (gold != null) {
                            pair = new Pair(seconds, gold);
                        }
                    }
                }
            }
            if (pair != null) {
                list.add(pair);
            }
        }
        return list;
    }

    /**
     * Stored as current epoch day;scheduleDay;step. readScheduleState splits on ';', so index 1 is
     * the schedule day and index 2 the step. For epoch day 100, schedule day 3 and step 5,
     * getScheduleDay returns 3 and getScheduleStep returns 5.
     */
    public void saveScheduleState(int step, int scheduleDay) {
        rolloverDay();
        ((SharedPreferences) prefs).edit()
                .putString("sch_state", DayClock.INSTANCE.currentEpochDay() + ";" + scheduleDay + ";" + step)
                .apply();
    }

    /**
     * Returns -1 when no gold reading exists yet today, because rolloverDay removes gold.start on
     * a new day.
     */
    public int getGoldStart() {
        rolloverDay();
        return ((SharedPreferences) prefs).getInt("gold.start", -1);
    }

    public void setStamp(long stamp) {
        ((StateOwner) context).state.stamp = stamp;
    }

    /**
     * study.rot is not in rolloverDay's removal list, so the rotation carries over from day to
     * day.
     */
    public void setStudyRotation(int i) {
        ((SharedPreferences) prefs).edit().putInt("study.rot", i).apply();
    }

    public int getStudyRotation() {
        return ((SharedPreferences) prefs).getInt("study.rot", 0);
    }

    /**
     * Parses the bindings written by bindHire. An entry with no '=' or with '=' at position 0 is
     * dropped. The key is unescaped by three replace passes, the last turning %25 back into %. The
     * value is everything after the first '=' and is not unescaped. If a key repeats, toMap keeps
     * its last value.
     */
    public Map getHireBinds() {
        rolloverDay();
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        String s = "";
        String string = sharedPreferences.getString("hire_notice_binds", "");
        if (string != null) {
            s = string;
        }
        if (s.length() == 0) {
            return MapsKt.emptyMap();
        }
        Iterable entries = StringsKt.split(s, new char[]{}, false, 0);
        ArrayList list = new ArrayList<>();
        for (String entry : (Iterable<String>) entries) {
            int i = StringsKt.indexOf(entry, '=', 0, false);
            Pair pair;
            if (i <= 0) {
                pair = null;
            } else {
                String key = StringsKt.replace(StringsKt.replace(
                        StringsKt.replace(entry.substring(0, i), "", "=", false), "", ";", false), "%25", "%", false);
                i++;
                String value = entry.substring(i);
                pair = new Pair(key, value);
            }
            if (pair != null) {
                list.add(pair);
            }
        }
        return MapsKt.toMap(list);
    }

    /**
     * Reads a comma-separated list of longs and silently drops non-numeric parts. Converting to a
     * set removes duplicates. The key is cleared on rollover.
     */
    public Set getSettleDrops() {
        rolloverDay();
        String string = ((SharedPreferences) prefs).getString("settle_drop", "");
        Iterable iterable = StringsKt.split(string != null ? string : "", new char[]{','}, false, 0);
        ArrayList list = new ArrayList<>();
        for (String s : (Iterable<String>) iterable) {
            Long l = StringsKt.toLongOrNull(s);
            if (l != null) {
                list.add(l);
            }
        }
        return CollectionsKt.toSet(list);
    }

    /**
     * The read-modify-write of counts holds the cache monitor, so two increments through this
     * store cannot both read the old value and lose one. apply updates the in-memory preferences
     * at once, so the next readCounts sees the new value. For example, a stored count of 2 for a
     * kind becomes 3.
     */
    public void incrementCount(String key) {
        rolloverDay();
        synchronized (cache) {
            HashMap map = readCounts();
            Integer integer = (Integer) map.get(key);
            int intValue;
            if (integer != null) {
                intValue = integer;
            } else {
                intValue = 0;
            }
            intValue++;
            map.put(key, intValue);
            ((SharedPreferences) prefs).edit()
                    .putString("counts", CollectionsKt.joinToString((Iterable) map.entrySet(), ";", "", "", -1, "...",
                            new EntryFormatter(12, (byte) 0)))
                    .apply();
        }
    }

    /**
     * Builds a one-line status text from the day, the raw counts string, fatigue, adventure
     * minutes and a settled count. The settled count is the number of commas plus one, so "a,b,c"
     * gives 3.
     */
    public String describeToday() {
        rolloverDay();
        int day = DayClock.INSTANCE.currentEpochDay();
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        String s = "";
        String counts = sharedPreferences.getString("counts", "");
        int fatigue = getFatigue();
        rolloverDay();
        int i = 0;
        int adventureMinutes = sharedPreferences.getInt("adv_minutes", 0);
        String settled = sharedPreferences.getString("settled", "");
        if (settled != null) {
            s = settled;
        }
        int settledCount = 0;
        for (; i < s.length(); i++) {
            if (s.charAt(i) == ',') {
                settledCount++;
            }
        }
        settledCount++;
        StringBuilder builder = new StringBuilder("day=");
        builder.append(day);
        builder.append(" counts=[");
        builder.append(counts);
        builder.append("");
        Strings.appendNumbered(builder, fatigue, "", adventureMinutes, "min settled=");
        return builder.append(settledCount).toString();
    }

    /**
     * An empty id is never reported as started. started_ids survives rollover, and addStarted caps
     * it at 60 ids.
     */
    public boolean isStarted(String s) {
        if (s.length() > 0) {
            String string = ((SharedPreferences) prefs).getString("started_ids", "");
            if (StringsKt.split(string != null ? string : "", new char[]{','}, false, 0).contains(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the first sch_steps entry that starts with the schedule day, ':' and the step name.
     * The trailing ':' keeps step "a" from matching "a1". It returns (count, total) from fields 2
     * and 3; a missing or non-numeric field gives 0, and no matching entry gives (0, 0). For an
     * entry of day 3, step feed with count 2 and total 40, it returns (2, 40).
     */
    public Pair getStepStats(String s) {
        int i = 0;
        Integer zero = 0;
        rolloverDay();
        int day = getScheduleDay();
        String string = ((SharedPreferences) prefs).getString("sch_steps", "");
        Iterator iterator = StringsKt.split(string != null ? string : "", new char[]{}, false, 0).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!StringsKt.startsWith((String) o, day + ":" + s + ":", false));
        String line = (String) o;
        if (line == null) {
            return new Pair(zero, zero);
        }
        List parts = StringsKt.split(line, new char[]{}, false, 0);
        String countText = (String) CollectionsKt.getOrNull(parts, 2);
        Integer parsedCount;
        int count;
        if (countText != null && (parsedCount = StringsKt.toIntOrNull(countText)) != null) {
            count = parsedCount;
        } else {
            count = 0;
        }
        Integer countValue = count;
        String totalText = (String) CollectionsKt.getOrNull(parts, 3);
        if (totalText != null) {
            Integer parsedTotal = StringsKt.toIntOrNull(totalText);
            if (parsedTotal != null) {
                i = parsedTotal;
            }
        }
        Integer totalValue = i;
        return new Pair(countValue, totalValue);
    }

    /**
     * Pushes the full preferences through BroadcastHelper and swallows any error, so handleCancel
     * and addToLedger finish their own work even when the push fails.
     */
    public void flushPrefs() {
        try {
            SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
            BroadcastHelper.sendPrefs(sharedPreferences, true);
        } catch (Throwable e) {
        }
    }

    /**
     * Exact membership test on the comma list of settled ids, after rolling over so yesterday's
     * ids no longer match.
     */
    public boolean isSettled(String s) {
        rolloverDay();
        String string = ((SharedPreferences) prefs).getString("settled", "");
        return StringsKt.split(string != null ? string : "", new String[]{","}, false, 0).contains(s);
    }

    /**
     * Listener-list role: cache is a KeyedStore, prefs the key and context the callback to remove.
     * The list is written back only while it still has entries; a list that became empty is not
     * put back.
     */
    public void unregister() {
        KeyedStore store = (KeyedStore) this.cache;
        String key = (String) this.prefs;
        List list = (List) store.get(key);
        if (list != null) {
            list.remove((Callback) context);
        }
        if (list != null && !list.isEmpty()) {
            store.put(key, list);
        }
    }

    /**
     * This node is fresh only while its observable's value is still its own context and every
     * DailyStore chained through prefs is fresh too; a null link ends the chain as fresh. For a
     * chain A to B, a change in B's observable makes A stale even if A's own value is unchanged.
     */
    public boolean isStale() {
        if (((ObservableState) cache).getValue() == context) {
            DailyStore next = (DailyStore) this.prefs;
            if (next == null || !next.isStale()) {
                return false;
            }
        }
        return true;
    }

    public void recordReward(long reward, long extra, String s) {
        // Seeding runs before the read, so the one-time copy of means happens before the first new
        // sample is added.
        seedAverages();
        LinkedHashMap map = readAverages();
        long[] ls = (long[]) map.get(s);
        if (ls == null) {
            ls = new long[]{0L, 0L, 0L};
        }
        // Each key holds [sample count, reward sum, extra sum]; a new key starts from zeros.
        // reward_avg is not cleared on rollover, so these sums span days except for keys removed
        // by the prune step.
        map.put(s, new long[]{ls[0] + 1L, ls[1] + reward, ls[2] + extra});
        ((SharedPreferences) prefs).edit().putString("reward_avg", encodeAverages(map)).apply();
    }

    /**
     * Returns the mean reward only once at least minSamples samples exist, otherwise null. With
     * [4, 1000, 20], minSamples 3 gives 250.0 and minSamples 5 gives null; the double cast avoids
     * integer division.
     */
    public Double averageReward(int minSamples, String s) {
        seedAverages();
        long[] ls = (long[]) readAverages().get(s);
        if (ls != null) {
            long l = ls[0];
            if (l >= minSamples) {
                return (double) ls[1] / l;
            }
        }
        return null;
    }

    /**
     * Keeps the saved order in a LinkedHashMap so encodeAverages' takeLast cut drops the oldest
     * keys. An entry must have exactly four parts, and a number that fails to parse becomes 0
     * instead of dropping the entry.
     */
    public LinkedHashMap readAverages() {
        LinkedHashMap map = new LinkedHashMap<>();
        String string = ((SharedPreferences) prefs).getString("reward_avg", "");
        Iterator iterator = StringsKt.split(string != null ? string : "", new char[]{}, false, 0).iterator();
        while (iterator.hasNext()) {
            List list = StringsKt.split((String) iterator.next(), new char[]{}, false, 0);
            if (list.size() == 4) {
                Object key = list.get(0);
                Long count = StringsKt.toLongOrNull((String) list.get(1));
                long l1 = 0L;
                long l2 = count != null ? count.longValue() : 0L;
                Long reward = StringsKt.toLongOrNull((String) list.get(2));
                long l4 = reward != null ? reward.longValue() : 0L;
                Long extra = StringsKt.toLongOrNull((String) list.get(3));
                if (extra != null) {
                    l1 = extra;
                }
                map.put(key, new long[]{l2, l4, l1});
            }
        }
        return map;
    }

    /**
     * Like averageReward but for the third slot, and it needs only one sample: [4, 1000, 20] gives
     * 5.0.
     */
    public Double averageExtra(String s) {
        seedAverages();
        long[] ls = (long[]) readAverages().get(s);
        if (ls != null) {
            long l = ls[0];
            if (l >= 1L) {
                return (double) ls[2] / l;
            }
        }
        return null;
    }

    /**
     * Ledger lines are kept in write order; blank lines are skipped so a stray separator adds no
     * entry.
     */
    public ArrayList readLedger() {
        String string = ((SharedPreferences) prefs).getString("ledger", "");
        Iterable iterable = StringsKt.split(string != null ? string : "", new char[]{}, false, 0);
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            if (!StringsKt.isBlank((String) o)) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Ids of ledger entries, used by addToLedger to spot a task reported twice; empty parts are
     * skipped.
     */
    public ArrayList readLedgerIds() {
        String string = ((SharedPreferences) prefs).getString("ledger_ids", "");
        Iterable iterable = StringsKt.split(string != null ? string : "", new char[]{','}, false, 0);
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            if (((String) o).length() > 0) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Tallies ledger lines by their second field in first-seen order, counting a line without one
     * as "?". It then counts how many lines pass a contains test and appends that number to the
     * joined tallies.
     */
    public String describeLedger() {
        ArrayList ledger = readLedger();
        ArrayList kinds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ledger, 10));
        int size = ledger.size();
        int i = 0;
        int i1 = 0;
        while (i1 < size) {
            Object o = ledger.get(i1);
            i1++;
            String s = (String) CollectionsKt.getOrNull(StringsKt.split((String) o, new char[]{}, false, 0), 1);
            if (s == null) {
                s = "?";
            }
            kinds.add(s);
        }
        LinkedHashMap map = new LinkedHashMap<>();
        int size1 = kinds.size();
        int i2 = 0;
        while (i2 < size1) {
            Object o = kinds.get(i2);
            i2++;
            String s = (String) o;
            Object o1 = map.get(s);
            if (o1 == null && !map.containsKey(s)) {
                o1 = new Counter();
            }
            Counter counter = (Counter) o1;
            counter.count++;
            // The counter object is put back after every increment so a newly created one ends up
            // in the map.
            map.put(s, counter);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // setValue through the entry set replaces each Counter with its plain count in place,
            // which is allowed during iteration, so the formatter receives numbers.
            entry.setValue(((Counter) entry.getValue()).count);
        }
        String s = CollectionsKt.joinToString((Iterable) map.entrySet(), " ", "", "", -1, "...", new EntryFormatter(11, (byte) 0));
        ArrayList list2 = readLedger();
        if (!list2.isEmpty()) {
            int size2 = list2.size();
            i = 0;
            int i3 = 0;
            while (i3 < size2) {
                Object o = list2.get(i3);
                i3++;
                if (StringsKt.contains((String) o, "", false)) {
                    i++;
                }
            }
        }
        return s + "" + i + "";
    }

    /**
     * Reads how many days of logs to keep from another preferences file through AppSettings. Any
     * failure falls back to 3, and the result is clamped to 1..14, so 30 becomes 14 and 0 becomes
     * 1.
     */
    public int getTier() {
        Object o;
        try {
            SharedPreferences sharedPreferences = ((Context) this.context).getSharedPreferences("", 0);
            o = AppSettings.readInt(sharedPreferences, AppSettings.logKeepDays);
        } catch (Throwable e) {
            o = ResultKt.createFailure(e);
        }
        Integer fallback = 3;
        return RangesKt.coerceIn(((Number) (o instanceof Result.Failure ? fallback : o)).intValue(), 1, 14);
    }

    /**
     * Adds the id to the settled set and rewrites it. Kotlin's toMutableSet keeps insertion order
     * and ignores a repeat, so cancelling the same id twice leaves one entry. The flush then
     * pushes the change on.
     */
    public void handleCancel(String s) {
        rolloverDay();
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        String string = sharedPreferences.getString("settled", "");
        Iterable iterable = StringsKt.split(string != null ? string : "", new String[]{","}, false, 0);
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            if (((String) o).length() > 0) {
                list.add(o);
            }
        }
        Collection collection = CollectionsKt.toMutableSet(list);
        collection.add(s);
        sharedPreferences.edit().putString("settled", CollectionsKt.joinToString(collection, ",", "", "", -1, "...", null)).apply();
        flushPrefs();
    }

    /**
     * Rebuilds the day's reward totals from two sources and keeps, for each item, the larger of
     * the stored total and the total from the log. For stored {A:5} and log totals A=8 and B=2 the
     * result is {A:8, B:2}; if the log shows A=3, the stored 5 stays.
     */
    public void reconcileRewards(List lines) {
        HashMap stored = readIntMap("rewards");
        LinkedHashMap merged = new LinkedHashMap<>();
        Iterator iterator = stored.entrySet().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int i = 0;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            // A stored key that extractItemName resolves is folded into that name and its amounts
            // summed; an unresolved key is kept as it stands.
            String s = GameResponseParser.extractItemName(key);
            if (s != null) {
                key = s;
            }
            Integer integer = (Integer) merged.get(key);
            if (integer != null) {
                i = integer;
            }
            merged.put(key, i + intValue);
        }
        LinkedHashMap fromLog = new LinkedHashMap<>();
        HashSet seen = new HashSet<>();
        for (String line : (List<String>) lines) {
            if (StringsKt.contains(line, "", false)) {
                String id = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(line, "", ""), ' ', StringsKt.substringAfter(line, "", "")))
                        .toString();
                // Only the first line for a non-empty id is counted, which prevents double
                // counting a repeated log line. A line with an empty id is never deduplicated,
                // because the short-circuit skips seen.add.
                if (id.length() > 0 && !seen.add(id)) {
                    continue;
                }
                String rewards = StringsKt.trim(StringsKt.substringAfter(line, "rewards=", "")).toString();
                if (rewards.length() == 0) {
                    continue;
                }
                for (String part : (List<String>) StringsKt.split(rewards, new String[]{","}, false, 0)) {
                    int i = StringsKt.indexOf(part, ':', 0, false);
                    // A part without ':' gets an empty name, and a part whose amount is not an int
                    // is ignored.
                    String name = StringsKt.trim(i == -1 ? "" : part.substring(0, i)).toString();
                    Integer amount = StringsKt
                            .toIntOrNull(StringsKt.trim(StringsKt.substringAfter(part, ':', "")).toString());
                    if (amount != null) {
                        int intValue = amount;
                        if (name.length() == 0) {
                            continue;
                        }
                        String item = GameResponseParser.extractItemName(name);
                        // Unlike stored keys, names from the log that extractItemName cannot
                        // resolve are dropped, not kept raw.
                        if (item == null) {
                            continue;
                        }
                        Integer previous = (Integer) fromLog.get(item);
                        fromLog.put(item, (previous != null ? previous.intValue() : 0) + intValue);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) fromLog.entrySet()) {
            String key = (String) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            Integer integer = (Integer) merged.get(key);
            if (integer != null && intValue <= integer.intValue()) {
                continue;
            }
            merged.put(key, intValue);
        }
        // Map equality compares entries and ignores order or map class, so only a real change in
        // totals triggers a write and the log line.
        if (!merged.equals(stored)) {
            ((SharedPreferences) prefs).edit().putString("rewards", encodeMap(merged)).apply();
            String s = "\ud83e\uddfe \u5b9e\u6536\u5df2\u6309\u5f52\u4e00\u53e3\u5f84\u5bf9\u8d26\uff1a\u5b58\u91cf\u6298\u56de\u672c\u4f53\u5e76\u4e0e\u7ed3\u7b97\u8bb0\u5f55\u53d6\u5927\uff0c"
                    + merged;
            Log.i("".concat("DailyStore"), s);
        }
    }

    public void saveScheduleMark(String s, String s1) {
        // An empty argument skips the write; otherwise the mark records both values with the
        // current schedule day.
        if (s.length() == 0 || s1.length() == 0) {
            return;
        }
        ((SharedPreferences) prefs).edit().putString("", s + "|" + s1 + "|" + getScheduleDay()).apply();
    }

    public void recordDone(long l, String s, String s1) {
        rolloverDay();
        // The counts and done_ids are read and written under the cache monitor, like
        // incrementCount, so updates in this process do not interleave.
        synchronized (cache) {
            HashMap map = readCounts();
            String string = ((SharedPreferences) prefs).getString("done_ids", "");
            Iterable iterable = StringsKt.split(string == null ? "" : string, new String[]{","}, false, 0);
            ArrayList list = new ArrayList<>();
            for (Object o : iterable) {
                if (((String) o).length() > 0) {
                    list.add(o);
                }
            }
            Set set = CollectionsKt.toMutableSet(list);
            // DoneTracker.record mutates the map and set and reports whether anything should be
            // saved; only then are both written. The insertion-ordered set keeps the last 3000
            // ids, so a 3001st id pushes out the oldest.
            if (DoneTracker.record(map, set, s, s1, l)) {
                ((SharedPreferences) prefs).edit()
                        .putString("counts", CollectionsKt.joinToString((Iterable) map.entrySet(), ";", "", "", -1, "...",
                                new EntryFormatter(3, (byte) 0)))
                        .putString("done_ids", CollectionsKt.joinToString(CollectionsKt.takeLast(CollectionsKt.toList(set), 3000), ",",
                                "", "", -1, "...", null))
                        .apply();
                return;
            }
        }
    }

    public void addSelfGold(int i) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        // Non-positive amounts are ignored, so a refund or a zero cost cannot shrink the
        // self-spent total.
        if (i <= 0) {
            return;
        }
        rolloverDay();
        // Accumulates gold the app spent itself. The next recordGold subtracts it from the
        // observed drop and then resets it. The rollover first keeps yesterday's total from
        // leaking into today.
        sharedPreferences.edit().putInt("gold.self", sharedPreferences.getInt("gold.self", 0) + i).apply();
    }

    /**
     * Keeps a rolling list of the last 60 started ids with no rollover, so they persist across
     * days. An empty or already present id causes no write; adding a 61st id drops the oldest.
     */
    public void addStarted(String string) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        if (string.length() != 0) {
            String str = "";
            String stored = sharedPreferences.getString("started_ids", "");
            if (stored != null) {
                str = stored;
            }
            if (!StringsKt.split(str, new char[]{','}, false, 0).contains(string)) {
                Iterable ids = StringsKt.split(str, new char[]{','}, false, 0);
                ArrayList arrayList = new ArrayList<>();
                for (Object o : ids) {
                    if (((String) o).length() > 0) {
                        arrayList.add(o);
                    }
                }
                List kept = CollectionsKt.takeLast(CollectionsKt.plus(arrayList, string), 60);
                sharedPreferences.edit().putString("started_ids", CollectionsKt.joinToString(kept, ",", "", "", -1, "...", null))
                        .apply();
                return;
            }
        }
    }

    /**
     * Names rejected by isValidName are filtered out first, and an empty result returns before any
     * rollover or write.
     */
    public void addRewards(List list) {
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Reward reward = (Reward) next;
            if (GameResponseParser.isValidName(reward.name)) {
                arrayList.add(next);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        rolloverDay();
        HashMap hashMap = readIntMap("rewards");
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object o = arrayList.get(i);
            i++;
            Reward reward = (Reward) o;
            // Keys are cut to their first 10 characters, so names that share a 10-character prefix
            // add into one total.
            String key = StringsKt.take(reward.name, 10);
            Integer num = (Integer) hashMap.get(StringsKt.take(reward.name, 10));
            hashMap.put(key, (num != null ? num.intValue() : 0) + (int) reward.amount);
        }
        ((SharedPreferences) prefs).edit().putString("rewards", encodeMap(hashMap)).apply();
    }

    /**
     * Rewrites sch_steps with only the current schedule day's entries plus this one, so entries
     * for other days are dropped on the next write. Each entry holds a run count and a total.
     */
    public void recordStep(int i, String s) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        rolloverDay();
        if (s.length() == 0) {
            return;
        }
        int day = getScheduleDay();
        LinkedHashMap map = new LinkedHashMap<>();
        String string = sharedPreferences.getString("sch_steps", "");
        Iterator iterator = StringsKt.split(string != null ? string : "", new char[]{}, false, 0).iterator();
        while (iterator.hasNext()) {
            List parts = StringsKt.split((String) iterator.next(), new char[]{}, false, 0);
            if (parts.size() >= 4) {
                Integer entryDay = StringsKt.toIntOrNull((String) parts.get(0));
                // Entries with fewer than four fields or with a day that is missing or different
                // are skipped here and therefore vanish when the map is written back.
                if (entryDay == null || entryDay.intValue() != day) {
                    continue;
                }
                Object first = parts.get(0);
                Object second = parts.get(1);
                String key = first + ":" + second;
                Integer count = StringsKt.toIntOrNull((String) parts.get(2));
                int countValue = count != null ? count.intValue() : 0;
                Integer total = StringsKt.toIntOrNull((String) parts.get(3));
                map.put(key, new int[]{countValue, total != null ? total.intValue() : 0});
            }
        }
        String key = day + ":" + s;
        int[] stats = (int[]) map.get(key);
        if (stats == null) {
            stats = new int[]{0, 0};
        }
        stats[0]++;
        // Negative amounts count as a run but add 0. For count 2, total 40 and i = 15, the entry
        // becomes count 3, total 55.
        stats[1] += i < 0 ? 0 : i;
        map.put(key, stats);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set set = map.entrySet();
        editor.putString("sch_steps",
                CollectionsKt.joinToString((Iterable) set, ";", "", "", -1, "...", new EntryFormatter(6, (byte) 0))).apply();
    }

    /**
     * Archives the report for epoch day i. rolloverDay calls this before it clears the per-day
     * keys, so it still reads that day's counts, ledger, gold and rewards. report_last is not
     * cleared on rollover.
     */
    public void writeDailyReport(int i) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        long epochDay = i;
        LocalDate date = LocalDate.ofEpochDay(epochDay);
        Object o;
        try {
            ArrayList lines = new ArrayList(FilesKt
                    .readLines(new File(new File(((Context) this.context).getFilesDir(), ""), date + ".log"), Charsets.UTF_8));
            ArrayList nonBlank = new ArrayList<>();
            o = nonBlank;
            int size = lines.size();
            int index = 0;
            while (index < size) {
                Object line = lines.get(index);
                index++;
                if (!StringsKt.isBlank((String) line)) {
                    nonBlank.add(line);
                }
            }
        } catch (Throwable e) {
            o = ResultKt.createFailure(e);
        }
        // A missing or unreadable log gives an empty list, so reconcileRewards still folds the
        // stored reward names.
        reconcileRewards((List) (o instanceof Result.Failure ? CollectionsKt.emptyList() : o));
        ArrayList ledger = readLedger();
        LocalDate date1 = LocalDate.ofEpochDay(epochDay);
        // Long.MAX_VALUE is passed as the current time instead of the clock, so the summary
        // measures the whole day.
        DaySummary summary = MultiModeStrategy.summarize(ledger, Long.MAX_VALUE, date1);
        DailyReport report = DailyReport.INSTANCE;
        LinkedHashMap counts = summary.mergeCounts(readCounts());
        // Integer division truncates: 119 seconds become 1 minute.
        int fatigueMinutes = summary.fatigueSeconds / 60;
        int adventureMinutes = summary.adventureSeconds / 60;
        // -1 stands for a value that was never recorded, both for the gold baseline and for a
        // curve with no points.
        int goldStart = sharedPreferences.getInt("gold.start", -1);
        Pair latest = (Pair) CollectionsKt.lastOrNull(readGoldCurve());
        String text = DailyReport.toJson(i, counts, fatigueMinutes, adventureMinutes, goldStart,
                latest != null ? ((Number) latest.getSecond()).intValue() : -1, readIntMap("rewards"), readDecisionStats());
        sharedPreferences.edit().putString("report_last", text).apply();
        String message = "\ud83d\udcca \u6628\u65e5\u62a5\u544a\u5df2\u5f52\u6863\uff1a".concat(report.summarize(text));
        Log.i("".concat("DailyStore"), message);
    }

    /**
     * Starting a weather step resets both try counters and sets when the next attempt is due.
     */
    public void setWeatherPending(String string, long l2) {
        ((SharedPreferences) this.prefs).edit().putString("pend.weather", string).putInt("pend.weather.tries", 0)
                .putInt("pend.weather.rtries", 0).putLong("pend.weather.next", l2).apply();
    }

    public void saveUnconfirmedIntent(String s, String s1, int i, long l) {
        // An empty intent is ignored. The saved line starts with the current epoch day, and
        // unc_intent survives rollover, so a reader can tell it came from an earlier day.
        if (s.length() == 0) {
            return;
        }
        ((SharedPreferences) prefs).edit()
                .putString("unc_intent", DayClock.INSTANCE.currentEpochDay() + "|" + s + "|" + s1 + "|" + i + "|" + l)
                .apply();
    }

    /**
     * Only adds a binding for a key that is not yet bound; an existing binding is never
     * overwritten, and empty arguments are ignored.
     */
    public void bindHire(String string, String string2) {
        if (string.length() != 0 && string2.length() != 0) {
            Map hireBinds = getHireBinds();
            if (!hireBinds.containsKey(string)) {
                Map updated;
                // The first binding uses a singleton map; later ones copy into a LinkedHashMap so
                // existing entries keep their order. EscapingFormatter writes keys that
                // getHireBinds unescapes.
                if (hireBinds.isEmpty()) {
                    updated = Collections.singletonMap(string, string2);
                } else {
                    LinkedHashMap obj = new LinkedHashMap<>(hireBinds);
                    obj.put(string, string2);
                    updated = obj;
                }
                ((SharedPreferences) prefs).edit()
                        .putString("hire_notice_binds", CollectionsKt.joinToString((Iterable) updated.entrySet(), ";", "",
                                "", -1, "...", new EscapingFormatter(1, this)))
                        .apply();
                return;
            }
        }
    }

    /**
     * Reader for the counts key. An entry with more or fewer than one ':' is skipped, and a
     * repeated key keeps its last value. It does not roll over, so its callers roll over first.
     */
    public HashMap readCounts() {
        String string = ((SharedPreferences) prefs).getString("counts", "");
        String s = string != null ? string : "";
        HashMap map = new HashMap<>();
        Iterator iterator = StringsKt.split(s, new String[]{";"}, false, 0).iterator();
        while (iterator.hasNext()) {
            List list = StringsKt.split((String) iterator.next(), new String[]{":"}, false, 0);
            if (list.size() == 2) {
                Number number = StringsKt.toIntOrNull((String) list.get(1));
                if (number != null) {
                    int intValue = number.intValue();
                    map.put(list.get(0), intValue);
                }
            }
        }
        return map;
    }

    /**
     * Same shape as readCounts for bonus_caps, which rolloverDay clears every day.
     */
    public LinkedHashMap readBonusCaps() {
        LinkedHashMap map = new LinkedHashMap<>();
        String string = ((SharedPreferences) prefs).getString("bonus_caps", "");
        Iterator iterator = StringsKt.split(string != null ? string : "", new char[]{}, false, 0).iterator();
        while (iterator.hasNext()) {
            List list = StringsKt.split((String) iterator.next(), new char[]{}, false, 0);
            if (list.size() == 2) {
                Number number = StringsKt.toIntOrNull((String) list.get(1));
                if (number != null) {
                    int intValue = number.intValue();
                    map.put(list.get(0), intValue);
                }
            }
        }
        return map;
    }

    /**
     * Generic reader for any key written by encodeMap, such as rewards and pay_first.
     */
    public HashMap readIntMap(String string) {
        HashMap map = new HashMap<>();
        String string3 = ((SharedPreferences) this.prefs).getString(string, "");
        Iterator iterator = StringsKt.split(string3 != null ? string3 : "", new String[]{";"}, false, 0).iterator();
        while (iterator.hasNext()) {
            List list = StringsKt.split((String) iterator.next(), new String[]{":"}, false, 0);
            if (list.size() == 2) {
                Number number = StringsKt.toIntOrNull((String) list.get(1));
                if (number != null) {
                    int intValue = number.intValue();
                    map.put(list.get(0), intValue);
                }
            }
        }
        return map;
    }

    /**
     * Removes the pending task's fields and its whole weather state in one apply, so readers do
     * not see a half-cleared task.
     */
    public void clearPending() {
        ((SharedPreferences) this.prefs).edit().remove("pend.id").remove("pend.kind").remove("pend.end").remove("")
                .remove("pend.retry").remove("pend.at").remove("pend.sub").remove("pend.exp").remove("pend.name")
                .remove("pend.enc_target").remove("pend.enc_done").remove("").remove("pend.weather")
                .remove("pend.weather.tries").remove("pend.weather.rtries").remove("pend.weather.next")
                .remove("pend.weather.done").apply();
    }

    /**
     * The first amount recorded for a key wins for the rest of the day. The call that stores it
     * returns 0 and later calls return the stored amount: (120, "x") returns 0, then (150, "x")
     * returns 120. A stored amount of 0 also returns 0.
     */
    public int recordFirstPay(int i, String s) {
        rolloverDay();
        HashMap map = readIntMap("pay_first");
        Integer integer = (Integer) map.get(s);
        if (integer != null) {
            return integer;
        }
        map.put(s, i);
        ((SharedPreferences) prefs).edit().putString("pay_first", encodeMap(map)).apply();
        return 0;
    }

    public void clearClaim() {
        SharedPreferences edit = (SharedPreferences) this.prefs;
        // Checking claim.at first avoids a write when no claim is recorded.
        if (!edit.contains("claim.at")) {
            return;
        }
        edit.edit().remove("claim.kind").remove("claim.name").remove("claim.at").apply();
    }

    /**
     * Prefers the exact pend.sec when it is positive; otherwise it converts the stored minutes, so
     * 0 seconds and 25 minutes give 1500.
     */
    public long getPendingSeconds() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        long l2 = sharedPreferences.getLong("pend.sec", 0L);
        Long l3 = l2;
        if (l2 <= 0L) {
            l3 = null;
        }
        if (l3 != null) {
            return l3;
        }
        return sharedPreferences.getInt("", 0) * 60L;
    }

    /**
     * The null check covers a missing key, so callers always get a non-null string; getPendingKind
     * and getPendingName do the same.
     */
    public String getPendingId() {
        String string = ((SharedPreferences) prefs).getString("pend.id", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public String getPendingKind() {
        String string = ((SharedPreferences) prefs).getString("pend.kind", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Returns the first well-formed count for the key after rolling over, or 0 when none is found.
     */
    public int getCount(String s) {
        rolloverDay();
        String string = ((SharedPreferences) prefs).getString("counts", "");
        Iterable iterable = StringsKt.split(string != null ? string : "", new String[]{";"}, false, 0);
        ArrayList list = new ArrayList<>();
        for (String entry : (Iterable<String>) iterable) {
            List parts = StringsKt.split(entry, new String[]{":"}, false, 0);
            Integer integer;
            if (parts.size() == 2 && Intrinsics.areEqual(parts.get(0), s)) {
                integer = StringsKt.toIntOrNull((String) parts.get(1));
            } else {
                integer = null;
            }
            if (integer != null) {
                list.add(integer);
            }
        }
        Integer integer = (Integer) CollectionsKt.firstOrNull(list);
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    public String getPendingName() {
        String string = ((SharedPreferences) prefs).getString("pend.name", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Appends a ledger line and, unless the id was already recorded, adds to the day's counts and
     * minutes. It returns false for a duplicate; a task with an empty id is never treated as one.
     */
    public boolean addToLedger(int minutes, long seconds, String id, String kind, boolean adventure) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        rolloverDay();
        int duplicate;
        if (id.length() > 0 && readLedgerIds().contains(id)) {
            duplicate = 1;
        } else {
            duplicate = 0;
        }
        // The line holds time, kind, duration, id and a duplicate-dependent suffix. The duration
        // is written as seconds when seconds is positive and not a multiple of 60 (90 gives
        // seconds), otherwise as minutes (120 seconds gives the minutes value).
        String line = new SimpleDateFormat("", Locale.CHINA).format(new Date()) + "|" + kind + "|"
                + (seconds > 0L && seconds % 60L != 0L ? seconds + "" : StringBuilderUtils.concat(minutes, "")) + "|" + id
                + (duplicate != 0 ? "" : "");
        // A duplicate still gets its own ledger line, and both the ledger and the distinct ids are
        // capped at their last 3000 entries.
        List ledger = CollectionsKt.takeLast(CollectionsKt.plus(readLedger(), line), 3000);
        sharedPreferences.edit().putString("ledger", CollectionsKt.joinToString(ledger, "\n", "", "", -1, "...", null))
                .putString("ledger_ids", CollectionsKt.joinToString(
                        CollectionsKt.takeLast(CollectionsKt.distinct(CollectionsKt.plus(readLedgerIds(), id)), 3000), ",", "", "", -1, "...",
                        null))
                .apply();
        // Returning here keeps a task reported twice from being counted twice in counts, fatigue
        // or adventure minutes.
        if (duplicate != 0) {
            return false;
        }
        incrementCount(kind);
        if (adventure) {
            rolloverDay();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            rolloverDay();
            // Adventure minutes and fatigue minutes are kept apart, and negative minutes add 0.
            editor.putInt("adv_minutes", sharedPreferences.getInt("adv_minutes", 0) + (minutes < 0 ? 0 : minutes))
                    .apply();
        } else {
            rolloverDay();
            sharedPreferences.edit().putInt("fatigue", getFatigue() + (minutes < 0 ? 0 : minutes)).apply();
        }
        flushPrefs();
        return true;
    }

    /**
     * Caches the glyph check in the two low bits of entry.flags: 0 means unchecked, 1 no glyph, 2
     * has glyph. Bit 4 is kept. With flags 4 and a glyph found, flags become 6 and the method
     * returns true; later calls skip the Paint lookup.
     */
    public boolean hasGlyph(CharSequence sequence, int start, int end, EmojiEntry entry) {
        if ((entry.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.context;
            MetadataTable table = entry.metadata();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            ThreadLocal builders = GlyphChecker.BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            // A per-thread StringBuilder is reused for the code units in [start, end) so each
            // check avoids a new buffer.
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = checker.paint.hasGlyph(builder.toString());
            int exclusion = entry.flags & 4;
            entry.flags = hasGlyph ? exclusion | 2 : exclusion | 1;
        }
        return (entry.flags & 3) == 2;
    }

    /**
     * Walks the emoji trie from the root of the EmojiRepository in prefs, one code point at a
     * time. Action 1 means no match and restarts one code point after matchStart, 2 advances
     * inside a candidate, and 3 emits the match in flushNode. It stops at endIndex, after
     * maxMatches, or when the matcher returns false.
     */
    public Object matchEmoji(CharSequence s, int offset, int endIndex, int maxMatches, boolean replaceAll,
            TextMatcher matcher) {
        MatchState machine = new MatchState((EmojiNode) ((EmojiRepository) prefs).root);
        int codePoint = Character.codePointAt(s, offset);
        int matches = 0;
        boolean keepGoing = true;
        outer: while (true) {
            int matchStart = offset;
            while (offset < endIndex && matches < maxMatches && keepGoing) {
                SparseArray children = machine.currentNode.children;
                EmojiNode nextNode;
                if (children == null) {
                    nextNode = null;
                } else {
                    nextNode = (EmojiNode) children.get(codePoint);
                }
                int action;
                // Outside a candidate, a child node starts one at depth 1; a miss resets and takes
                // action 1.
                if (machine.state != 2) {
                    if (nextNode == null) {
                        machine.reset();
                        action = 1;
                    } else {
                        machine.state = 2;
                        machine.currentNode = nextNode;
                        machine.depth = 1;
                        action = 2;
                    }
                } else if (nextNode != null) {
                    machine.currentNode = nextNode;
                    machine.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    machine.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = machine.currentNode;
                    if (current.data != null) {
                        // A one-code-point match counts only when isEmojiStyle says so; longer
                        // sequences count whenever the node has data.
                        if (machine.depth == 1) {
                            if (!machine.isEmojiStyle()) {
                                machine.reset();
                                action = 1;
                            } else {
                                machine.flushNode = machine.currentNode;
                                machine.reset();
                                action = 3;
                            }
                        } else {
                            machine.flushNode = current;
                            machine.reset();
                            action = 3;
                        }
                    } else {
                        machine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                machine.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Unless replaceAll is set, a match the font already draws is left alone
                        // and is not counted. The walk resumes at the current offset, because the
                        // code point that ended the match was not consumed.
                        if (!replaceAll && hasGlyph(s, matchStart, offset, machine.flushNode.data)) {
                            continue outer;
                        }
                        keepGoing = matcher.handleMatch(s, matchStart, offset, machine.flushNode.data);
                        matches++;
                        continue outer;
                    }
                    offset = Character.charCount(codePoint) + offset;
                    if (offset < endIndex) {
                        codePoint = Character.codePointAt(s, offset);
                    }
                    continue;
                }
                // After a failed candidate the scan restarts one code point after where it began,
                // so an emoji can still start inside the rejected run.
                offset = Character.charCount(Character.codePointAt(s, matchStart)) + matchStart;
                if (offset < endIndex) {
                    codePoint = Character.codePointAt(s, offset);
                }
                continue outer;
            }
            // A candidate still open at endIndex is flushed under the same depth, style, limit and
            // glyph rules as one in the middle of the text.
            if (machine.state == 2 && machine.currentNode.data != null
                    && (machine.depth > 1 || machine.isEmojiStyle()) && matches < maxMatches && keepGoing
                    && (replaceAll || !hasGlyph(s, matchStart, offset, machine.currentNode.data))) {
                matcher.handleMatch(s, matchStart, offset, machine.currentNode.data);
            }
            return matcher.getResult();
        }
    }

    public File todayLogFile() {
        File filesDir = ((Context) this.context).getFilesDir();
        // The directory is created on demand so the first append of a day does not fail.
        File file = new File(filesDir, "");
        if (!file.exists()) {
            file.mkdirs();
        }
        LocalDate localDate = LocalDate.ofEpochDay(DayClock.INSTANCE.currentEpochDay());
        // LocalDate.toString gives ISO yyyy-MM-dd, the same form rolloverDay parses back with
        // LocalDate.parse when it prunes old logs.
        String str = localDate + ".log";
        return new File(file, str);
    }

    /**
     * Each entry needs a ':' after at least one character. A count that does not parse is kept as
     * 0 rather than dropping the key.
     */
    public Map readDecisionStats() {
        String string = ((SharedPreferences) prefs).getString("dec_stats", "");
        Iterable iterable = StringsKt.split(string != null ? string : "", new char[]{}, false, 0);
        ArrayList list = new ArrayList<>();
        for (String s : (Iterable<String>) iterable) {
            int i = StringsKt.indexOf(s, ':', 0, false);
            Pair pair;
            if (i <= 0) {
                pair = null;
            } else {
                String key = s.substring(0, i);
                i++;
                Integer parsed = StringsKt.toIntOrNull(s.substring(i));
                Integer count = parsed != null ? parsed.intValue() : 0;
                pair = new Pair(key, count);
            }
            if (pair != null) {
                list.add(pair);
            }
        }
        return MapsKt.toMap(list);
    }

    /**
     * Reconciles the rewards with today's log at most once per day. The day is marked before the
     * reconcile runs, so a reconcile that throws is not retried that day. rewards_healed_day
     * survives rollover.
     */
    public HashMap loadRewards() {
        rolloverDay();
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        int healedDay = sharedPreferences.getInt("rewards_healed_day", -1);
        DayClock clock = DayClock.INSTANCE;
        if (healedDay != clock.currentEpochDay()) {
            sharedPreferences.edit().putInt("rewards_healed_day", clock.currentEpochDay()).apply();
            reconcileRewards(readTodayLog());
        }
        return readIntMap("rewards");
    }

    /**
     * Startup role: prefs is the HashSet of discovered classes and cache the map of results. It
     * keeps bundle keys whose value equals the androidx_startup string and that name
     * StartupInitializer subclasses, then initializes every class in the set, including those from
     * earlier calls. A null bundle does nothing.
     */
    public void discoverInitializers(Bundle bundle) {
        HashSet discovered = (HashSet) this.prefs;
        String startup = ((Context) this.context).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (startup.equals(bundle.getString(key, null))) {
                        Class<StartupInitializer> base = StartupInitializer.class;
                        Class found = Class.forName(key);
                        if (base.isAssignableFrom(found)) {
                            discovered.add(found);
                        }
                    }
                }
                for (Class c : (HashSet<Class>) discovered) {
                    initialize(c, initializing);
                }
            } catch (ClassNotFoundException e) {
                // A listed class that cannot be loaded aborts discovery with a StartupException.
                throw new StartupException(e);
            }
        }
    }

    /** 每日报告（daily_report_on）：引擎的设置关掉时换日不归档；还没有引擎时照缺省（开）。 */
    private static boolean dailyReportOn() {
        ActionOwner engine = AutoQqPet.engine;
        return engine == null || engine.config.dailyReportOn;
    }

    /**
     * Detects a change of epoch day and resets the store for the new day; every day-scoped method
     * calls it first. On a change it archives the old day's report, saves the adventure ratio,
     * prunes reward averages, clears the day's keys, and deletes expired logs.
     */
    public void rolloverDay() {
        DayClock clock = DayClock.INSTANCE;
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        // A missing schema reads as 1, so a fresh store also goes through this one-time migration,
        // which drops fatigue and adventure minutes once.
        if (sharedPreferences.getInt("schema", 1) < 2) {
            sharedPreferences.edit().remove("fatigue").remove("adv_minutes").putInt("schema", 2).apply();
        }
        int storedDay = sharedPreferences.getInt("day", -1);
        int today = clock.currentEpochDay();
        if (storedDay != today) {
            // A stored day of -1 means no day was ever recorded, so there is nothing to report. A
            // failing report is swallowed so the reset below still runs.
            if (storedDay > 0 && dailyReportOn()) {
                try {
                    writeDailyReport(storedDay);
                } catch (Throwable e) {
                }
            }
            int index = 0;
            // Store yesterday's ratio and drop per-day averages before the daily reset.
            prune: {
                if (storedDay > 0) {
                    HashMap counts = readCounts();
                    Integer integer = (Integer) counts.get("");
                    int total;
                    if (integer != null) {
                        total = integer;
                    } else {
                        total = 0;
                    }
                    Integer integer1 = (Integer) counts.get("adventure");
                    int adventures;
                    if (integer1 != null) {
                        adventures = integer1;
                    } else {
                        adventures = 0;
                    }
                    // When adventure gold was capped, the adventures in the no-gold streak are
                    // left out of the divisor, floored at 0. With total 250, 12 adventures and a
                    // streak of 2 the divisor is 10 and 25.0 is saved; fewer than 10 adventures
                    // saves nothing.
                    if (sharedPreferences.getBoolean("adv_gold_capped", false)) {
                        Integer streak = (Integer) counts.get("adv_nogold_streak");
                        adventures -= streak != null ? streak.intValue() : 0;
                        if (adventures < 0) {
                            adventures = 0;
                        }
                    }
                    if (total > 0 && adventures >= 10) {
                        sharedPreferences.edit().putString("", String.valueOf((double) total / adventures)).apply();
                    }
                    LinkedHashMap averages = readAverages();
                    Set keys = averages.keySet();
                    Iterable iterable = (Iterable) keys;
                    // reward_avg is rewritten only when at least one key passes the prefix test;
                    // with none, break prune skips the write.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        String s;
                        do {
                            if (!iterator.hasNext()) {
                                break prune;
                            }
                            s = (String) iterator.next();
                        } while (!s.startsWith(""));
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        LinkedHashMap kept = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) averages.entrySet()) {
                            if (!StringsKt.startsWith((String) entry.getKey(), "", false)) {
                                kept.put(entry.getKey(), entry.getValue());
                            }
                        }
                        editor.putString("reward_avg", encodeAverages(kept)).apply();
                    }
                }
            }
            // One apply sets the new day and removes every day-scoped key. Keys not listed here
            // survive, such as the pend fields, study.rot, started_ids, reward_avg, report_last,
            // unc_intent and rewards_healed_day.
            sharedPreferences.edit().putInt("day", today).remove("counts").remove("settled").remove("fatigue")
                    .remove("adv_minutes").remove("counted_ids").remove("done_ids").remove("pay_peak")
                    .remove("pay_first").remove("pay_peak_bak").remove("ledger").remove("ledger_ids")
                    .remove("sch_steps").remove("sch_state").remove("dec_stats").remove("events")
                    .remove("last_task_end").remove("hire_notice_binds").remove("bonus_caps").remove("gold.start")
                    .remove("gold.start.at").remove("gold.last").remove("gold.self").remove("gold_curve")
                    .remove("rewards").remove("settle_drop").remove("adv_gold_capped").remove("feed-fail-ban-until")
                    .remove("bath-fail-ban-until").apply();
            try {
                // Keeps keepDays days of logs counting today. With 3 and today D, files dated
                // before D-2 are deleted and D-2, D-1 and D stay. Any failure here is ignored.
                int keepDays = getTier();
                LocalDate date = LocalDate.ofEpochDay(clock.currentEpochDay());
                File[] files = new File(((Context) this.context).getFilesDir(), "").listFiles();
                if (files != null) {
                    int length = files.length;
                    for (; index < length; index++) {
                        File file = files[index];
                        String name = file.getName();
                        boolean endsWith = name.endsWith(".log");
                        LocalDate fileDate = null;
                        Object o = null;
                        if (endsWith) {
                            Object parsed;
                            try {
                                parsed = LocalDate.parse(StringsKt.removeSuffix(name, ".log"));
                            } catch (Throwable e) {
                                parsed = ResultKt.createFailure(e);
                            }
                            if (!(parsed instanceof Result.Failure)) {
                                o = parsed;
                            }
                            fileDate = (LocalDate) o;
                            o = fileDate;
                        }
                        // A file whose name does not end in .log, or whose date part does not
                        // parse, has no date and is deleted too.
                        if (o == null ? true : fileDate.isBefore(date.minusDays(RangesKt.coerceIn(keepDays, 1, 14) - 1))) {
                            file.delete();
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Creates an initializer once, after first creating its dependencies depth-first, and memoizes
     * the result in cache. The initializing set detects cycles. A cycle found while creating a
     * dependency is wrapped in StartupException by the parent's catch.
     */
    public Object initialize(Class c, HashSet initializing) {
        HashMap initialized = (HashMap) this.cache;
        boolean tracing = TraceHelper.isEnabled();
        Object result;
        try {
            if (tracing) {
                TraceHelper.beginSection(c.getSimpleName());
            }
            if (initializing.contains(c)) {
                String s = "Cannot initialize " + c.getName() + ". Cycle detected.";
                throw new IllegalStateException(s);
            }
            if (!initialized.containsKey(c)) {
                initializing.add(c);
                try {
                    StartupInitializer initializer = (StartupInitializer) c.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create((Context) this.context);
                    initializing.remove(c);
                    initialized.put(c, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initialized.get(c);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Appends three padding entries so indices 1 and 2 exist even for a missing or short value;
     * when parsing fails, getScheduleDay and getScheduleStep fall back to 0. The day saved at
     * index 0 is not checked here; rolloverDay removes the key instead.
     */
    public ArrayList readScheduleState() {
        rolloverDay();
        String string = ((SharedPreferences) prefs).getString("sch_state", "");
        String s = string == null ? "" : string;
        char[] separators = new char[1];
        int i = 0;
        separators[0] = ';';
        List parts = StringsKt.split(s, separators, false, 0);
        ArrayList padding = new ArrayList<>(3);
        for (; i < 3; i++) {
            padding.add("");
        }
        return (ArrayList) CollectionsKt.plus(parts, padding);
    }

    /**
     * A missing or unreadable log gives an empty list, so loadRewards' reconcile still runs; blank
     * lines are dropped.
     */
    public List readTodayLog() {
        Object o;
        try {
            ArrayList lines = new ArrayList(FilesKt.readLines(todayLogFile(), Charsets.UTF_8));
            ArrayList nonBlank = new ArrayList<>();
            o = nonBlank;
            int size = lines.size();
            int i = 0;
            while (i < size) {
                Object line = lines.get(i);
                i++;
                if (!StringsKt.isBlank((String) line)) {
                    nonBlank.add(line);
                }
            }
        } catch (Throwable e) {
            o = ResultKt.createFailure(e);
        }
        return (List) (o instanceof Result.Failure ? CollectionsKt.emptyList() : o);
    }

    /**
     * Index 2 of the schedule state, 0 when absent or not a number.
     */
    public int getScheduleStep() {
        Integer integer = StringsKt.toIntOrNull((String) readScheduleState().get(2));
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    /**
     * Rolls over first so fatigue from the previous day reads as 0.
     */
    public int getFatigue() {
        rolloverDay();
        return ((SharedPreferences) prefs).getInt("fatigue", 0);
    }

    /**
     * Index 1 of the schedule state, 0 when absent or not a number.
     */
    public int getScheduleDay() {
        Integer integer = StringsKt.toIntOrNull((String) readScheduleState().get(1));
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    /**
     * Finishing weather clears the retry state and the due time but records which weather was
     * done.
     */
    public void setWeatherDone(String string) {
        ((SharedPreferences) this.prefs).edit().remove("pend.weather").remove("pend.weather.tries")
                .remove("pend.weather.rtries").remove("pend.weather.next").putString("pend.weather.done", string)
                .apply();
    }

    // Seeds per-variant averages once from entries with enough samples.
    public void seedAverages() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        // The flag is set even when nothing was copied, so the scan runs at most once for this
        // preferences file.
        if (sharedPreferences.getBoolean("w2_seeded", false)) {
            return;
        }
        LinkedHashMap map = readAverages();
        Set set = map.entrySet();
        int changed = 0;
        // Iterating a copy of the entries lets map.put add keys without a
        // ConcurrentModificationException.
        for (Object o : CollectionsKt.toList((Iterable) set)) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            long[] value = (long[]) entry.getValue();
            // A qualifying entry with at least 2 samples is copied under a derived key as a single
            // sample holding its means: [4, 1000, 20] becomes [1, 250, 5], with integer division.
            // An existing derived key is not overwritten.
            if (key.startsWith("") && !key.startsWith("") && value[0] >= 2L) {
                String seededKey = "".concat(key.substring(1));
                if (!map.containsKey(seededKey)) {
                    long sum = value[1];
                    long count = value[0];
                    map.put(seededKey, new long[]{1L, sum / count, value[2] / count});
                    changed = 1;
                }
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean("w2_seeded", true);
        if (changed != 0) {
            editor.putString("reward_avg", encodeAverages(map));
        }
        editor.apply();
    }

    /**
     * The main thread keeps its value directly in context without locking. Other threads look up
     * their slot in the ThreadLocalMap held by the AtomicReference and get null when they have
     * none.
     */
    public Object currentValue() {
        long threadId = ThreadIds.currentThreadId();
        if (threadId == MainThread.id) {
            return context;
        }
        ThreadLocalMap map = (ThreadLocalMap) ((AtomicReference) this.cache).get();
        int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    /**
     * Writers on other threads lock prefs. An existing slot is overwritten in place, and a new
     * thread swaps in a map built by with(), so readers reach either the old or the new map
     * through the reference.
     */
    public void setCurrentValue(Object value) {
        long threadId = ThreadIds.currentThreadId();
        if (threadId == MainThread.id) {
            this.context = value;
            return;
        }
        synchronized (prefs) {
            ThreadLocalMap map = (ThreadLocalMap) ((AtomicReference) this.cache).get();
            int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = value;
                return;
            }
            ((AtomicReference) this.cache).set(map.with(threadId, value));
        }
    }

    public Record getRecord() {
        return ((StateOwner) context).state.record;
    }

    /**
     * The key is the given name plus "-ban-until": a positive time sets it and anything else
     * removes it. Bans named feed-fail and bath-fail are also removed by rolloverDay.
     */
    public void setBanUntil(String string, long l2) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        if (l2 > 0L) {
            sharedPreferences.edit().putLong(string.concat("-ban-until"), l2).apply();
            return;
        }
        sharedPreferences.edit().remove(string.concat("-ban-until")).apply();
    }

    /**
     * Returns the cached wrapper unless none exists or the default LocaleList is no longer the
     * same object (an identity check). In that case it wraps each locale, caches the list in cache
     * and the wrapper in prefs, all under the context lock.
     */
    public LocaleListWrapper currentLocales() {
        LocaleList list = LocaleList.getDefault();
        LocaleListWrapper wrapper;
        synchronized ((SyncLock) context) {
            wrapper = (LocaleListWrapper) this.prefs;
            if (wrapper == null || list != (LocaleList) cache) {
                int size = list.size();
                ArrayList locales = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    locales.add(new LocaleWrapper(list.get(i)));
                }
                LocaleListWrapper created = new LocaleListWrapper(new LocaleData(locales));
                cache = list;
                this.prefs = created;
                return created;
            }
        }
        return wrapper;
    }

    public void setRecord(Record record) {
        ((StateOwner) this.context).state.record = record;
    }

    /**
     * Sets the count for a key under the cache monitor; a value of zero or less removes the key
     * instead of storing it.
     */
    public void setCount(int i2, String string) {
        rolloverDay();
        synchronized (cache) {
            HashMap map = readCounts();
            if (i2 > 0) {
                map.put(string, i2);
            } else {
                map.remove(string);
            }
            ((SharedPreferences) prefs).edit()
                    .putString("counts", CollectionsKt.joinToString((Iterable) map.entrySet(), ";", "", "", -1, "...",
                            new EntryFormatter(10, (byte) 0)))
                    .apply();
        }
    }

    /**
     * Plain field assignment used by the roles that are not backed by preferences, and by EMPTY.
     */
    public DailyStore(Object cache, Object prefs, Object context) {
        this.cache = cache;
        this.prefs = prefs;
        this.context = context;
    }

    /**
     * Case 4 builds the preferences store and registers its change listener, ignoring a failed
     * registration. Every other value, including getInstance's 0, builds the startup layout with
     * an empty class set and result map.
     */
    public DailyStore(Context context, int i) {
        switch (i) {
            case 4:
                {
                    cache = new Object();
                    SharedPreferences sharedPreferences = context.getApplicationContext()
                            .getSharedPreferences("", 0);
                    prefs = sharedPreferences;
                    this.context = context.getApplicationContext();
                    try {
                        listener = new PreferenceListener(2, this);
                        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    } catch (Throwable e) {
                    }
                    return;
                }
            default:
                this.context = context.getApplicationContext();
                prefs = new HashSet<>();
                cache = new HashMap<>();
                return;
        }
    }

    public DailyStore() {}

    /** 把本地当日进度整份重新上交主存（不受节流）。 */
    public void reupload() {
        try {
            BroadcastHelper.sendPrefs((SharedPreferences) prefs, true);
        } catch (Throwable ignored) {
        }
    }

    /** 今天到此刻的台账汇总（report 命令；昨日的在 writeDailyReport）。 */
    public static DaySummary computeStats(DailyStore store) {
        // Unlike summarizeToday, this does not roll over and takes the date from LocalDate.now in
        // the system zone rather than from DayClock.
        return MultiModeStrategy.summarize(store.readLedger(), System.currentTimeMillis(), LocalDate.now());
    }
}
