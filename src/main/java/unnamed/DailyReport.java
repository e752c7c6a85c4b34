/*
 * Turns one day's activity counters, gold balances, rewards and decisions into a JSON report, and
 * turns such a report back into a one-line text summary. The static toJson writes the keys that
 * summarize later reads through optString and optInt. summarize is an instance method because it
 * passes the object itself to KeyFilter, so callers use INSTANCE. Failures are handled
 * differently: toJson rethrows whatever it hits, while summarize swallows every error and returns
 * an empty string.
 */
package unnamed;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

public final class DailyReport {
    public static final DailyReport INSTANCE = new DailyReport();
    public static final Set statKeys = SetsKt.setOf(new String[]{"心情值", "体力值", "清洁值"});

    /**
     * The stats map must hold Integer values, rewards and userDecisions must have String keys with
     * Number values, and a wrong type throws ClassCastException out of this method.
     */
    public static String toJson(int day, LinkedHashMap stats, int studyWorkMinutes, int adventureMinutes, int goldBefore, int goldAfter, HashMap rewards, Map userDecisions) {
        try {
            JSONObject j = new JSONObject();
            // The day is an epoch-day count, so 0 becomes 1970-01-01 in ISO form.
            j.put("day", LocalDate.ofEpochDay(day).toString());
            Integer num = (Integer) stats.get("study");
            // Every counter that is missing from stats is written as 0, so the report always
            // carries all twelve counter keys.
            j.put("study", num != null ? num.intValue() : 0);
            Integer num2 = (Integer) stats.get("work");
            j.put("work", num2 != null ? num2.intValue() : 0);
            Integer num3 = (Integer) stats.get("adventure");
            j.put("adventure", num3 != null ? num3.intValue() : 0);
            Integer num4 = (Integer) stats.get("pk");
            j.put("pk", num4 != null ? num4.intValue() : 0);
            Integer num5 = (Integer) stats.get("pk_win");
            j.put("pk_win", num5 != null ? num5.intValue() : 0);
            Integer num6 = (Integer) stats.get("recall");
            j.put("recall", num6 != null ? num6.intValue() : 0);
            Integer num7 = (Integer) stats.get("hire");
            j.put("hire", num7 != null ? num7.intValue() : 0);
            Integer num8 = (Integer) stats.get("hire_spent");
            j.put("hire_spent", num8 != null ? num8.intValue() : 0);
            Integer num9 = (Integer) stats.get("friend_care");
            j.put("friend_care", num9 != null ? num9.intValue() : 0);
            Integer num10 = (Integer) stats.get("coinbag");
            j.put("coinbag", num10 != null ? num10.intValue() : 0);
            Integer num11 = (Integer) stats.get("coinbag_gold");
            j.put("coinbag_gold", num11 != null ? num11.intValue() : 0);
            Integer num12 = (Integer) stats.get("checkin");
            j.put("checkin", num12 != null ? num12.intValue() : 0);
            j.put("study_work_min", studyWorkMinutes);
            j.put("adventure_min", adventureMinutes);
            j.put("gold_start", goldBefore);
            j.put("gold_end", goldAfter);
            // The delta is taken only when both balances are known. For example, 120 to 150 gives
            // 30, but a start of -1 gives 0 no matter what the end is.
            j.put("gold_delta", (goldBefore < 0 || goldAfter < 0) ? 0 : goldAfter - goldBefore);
            JSONObject rj = new JSONObject();
            for (Map.Entry e : (Set<Map.Entry>) rewards.entrySet()) {
                rj.put((String) e.getKey(), ((Number) e.getValue()).intValue());
            }
            j.put("rewards", rj);
            JSONObject dj = new JSONObject();
            // Decisions are ordered by EntryComparator(10) and only the first 8 after sorting are
            // kept, so extra entries are dropped from the report.
            for (Map.Entry e2 : (List<Map.Entry>) CollectionsKt.take(CollectionsKt.sortedWith((Iterable) userDecisions.entrySet(), new EntryComparator(10)), 8)) {
                dj.put((String) e2.getKey(), ((Number) e2.getValue()).intValue());
            }
            j.put("decisions", dj);
            String string = j.toString();
            return string;
        } catch (Throwable th) {
            // Any failure, including a checked JSONException, leaves unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }

    public final String summarize(String reportJson) {
        try {
            JSONObject j = new JSONObject(reportJson);
            JSONObject rewards = j.optJSONObject("rewards");
            Iterator<String> keys;
            String rwdsStr;
            // A report with no rewards object produces an empty rewards text, which removes the
            // bracketed segment at the end.
            if (rewards != null && (keys = rewards.keys()) != null) {
                Sequence keySequence = SequencesKt.asSequence(keys);
                KeyFilter filter = new KeyFilter(this);
                // Keys are first narrowed by KeyFilter. Each key that remains is written by
                // TextStyle.appendElement using the CourseCache built over the same rewards
                // object, and keys are separated by single spaces.
                Sequence filtered = SequencesKt.filter(keySequence, filter);
                CourseCache resolver = new CourseCache(15, rewards);
                StringBuilder sb = new StringBuilder();
                sb.append("");
                Iterator it = filtered.iterator();
                int count = 0;
                while (it.hasNext()) {
                    Object key = it.next();
                    if (++count > 1) {
                        sb.append(" ");
                    }
                    TextStyle.appendElement(sb, key, resolver);
                }
                sb.append("");
                rwdsStr = sb.toString();
            } else {
                rwdsStr = null;
            }
            if (rwdsStr == null) {
                rwdsStr = "";
            }
            // The gold delta gets an explicit plus sign when it is not negative, so 30 prints as
            // +30 and -5 prints as -5. The hire segment appears only when hire_spent is above 0,
            // and missing keys read as 0 through optInt.
            String rawStr = j.optString("day") + " 学" + j.optInt("study") + " 工" + j.optInt("work") + " 冒险" + j.optInt("adventure") + " PK" + j.optInt("pk") + " 学工" + j.optInt("study_work_min") + "min 金币" + (j.optInt("gold_delta") >= 0 ? "+" + j.optInt("gold_delta") : String.valueOf(j.optInt("gold_delta"))) + (j.optInt("hire_spent") > 0 ? " 雇佣-" + j.optInt("hire_spent") : "") + (rwdsStr.length() > 0 ? " 实收[" + rwdsStr + "]" : "");
            return rawStr;
        } catch (Throwable th) {
            // Malformed JSON or any other error yields an empty summary instead of an exception.
            return "";
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced. It only lets callers write "throw
        // sneakyThrow(th)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
