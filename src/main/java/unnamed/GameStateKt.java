package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/* R8 合并的静态方法：Compose 的 mutableStateOf，与状态快照 JSON 的解析。 */
public final class GameStateKt {
    private GameStateKt() {
    }

    /** Compose 的 mutableStateOf：交给 Compose 替身的 LiveStateHolder。 */
    public static LiveStateHolder mutableStateOf(Object value) {
        return new LiveStateHolder(value);
    }

    /** 解析状态快照；空串或坏 JSON 为 null，缺的栏为 null。 */
    public static FullSnapshot parseSnapshotOrNull(String json) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            JSONObject o = new JSONObject(json);
            JSONObject s = o.optJSONObject("status");
            PetAttributes status = s == null ? null : new PetAttributes(num(s, "hunger"), num(s, "clean"),
                    num(s, "feel"), num(s, "gold"), num(s, "total"), str(s, "label"));
            JSONObject t = o.optJSONObject("task");
            SnapshotTask task = t == null ? null : new SnapshotTask(ActivityKindCompanion.parse(str(t, "kind")),
                    str(t, "name"), lng(t, "start_at"), lng(t, "end_at"), t.optLong("duration_sec", 0L),
                    str(t, "note"), t.has("confirmed") ? t.optBoolean("confirmed") : null, t.optBoolean("employed"));
            JSONObject d = o.optJSONObject("daily");
            DailyCounts daily = null;
            if (d != null) {
                HashMap<String, Integer> counts = new HashMap<>();
                JSONObject c = d.optJSONObject("counts");
                if (c != null) {
                    for (Iterator<String> it = c.keys(); it.hasNext(); ) {
                        String k = it.next();
                        counts.put(k, c.optInt(k));
                    }
                }
                daily = new DailyCounts(d.optString("date"), counts, d.optInt("work_hours"), d.optInt("rest_hours"),
                        d.optInt("work_minutes"), d.optInt("rest_minutes"));
            }
            JSONObject tired = o.optJSONObject("tired");
            JSONObject a = o.optJSONObject("attributes");
            JSONObject e = o.optJSONObject("earnings");
            return new FullSnapshot(o.optLong("at", 0L), status, task, daily,
                    new TiredInfo(tired != null && tired.optBoolean("paid")),
                    a == null ? null : new AttributesReport(str(a, "primary"), str(a, "secondary")),
                    e == null ? null : new EarningsReport(e.optLong("gold_delta"), lng(e, "gold_now")), null);
        } catch (Throwable ex) {
            return null;
        }
    }

    private static Number num(JSONObject o, String k) {
        Object v = o.opt(k);
        return v instanceof Number ? (Number) v : null;
    }

    private static Long lng(JSONObject o, String k) {
        Object v = o.opt(k);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    private static String str(JSONObject o, String k) {
        return o.isNull(k) ? null : o.optString(k, null);
    }

    public static String emptyRangeMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }
}
