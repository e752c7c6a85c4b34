/*
 * Reads optional values from a decoded heartbeat map, treating absent, JSON null and blank entries
 * alike as null.
 */
package unnamed;

import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONObject;

/** 心跳 JSON（heartbeat_json）里取字段：空值、JSON null、空白串都当没有。 */
public final class HeartbeatFields {
    private HeartbeatFields() {}

    public static String stringOf(Map data, String key) {
        Object v = data.get(key);
        if (v == null || v == JSONObject.NULL) return null;
        String s = String.valueOf(v);
        // Blankness is tested on the trimmed text, but the untrimmed string is returned.
        return s.trim().isEmpty() ? null : s;
    }

    public static Long longOf(Map data, String key) {
        Object v = data.get(key);
        // Numbers are truncated by longValue, so 3.9 gives 3; strings are trimmed and parsed, and
        // "12a" or "1.5" yield null.
        if (v instanceof Number) return ((Number) v).longValue();
        String s = stringOf(data, key);
        return s == null ? null : StringsKt.toLongOrNull(s.trim());
    }
}
