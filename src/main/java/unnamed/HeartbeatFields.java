package unnamed;

import java.util.Map;

/* 心跳 JSON（已摊成 Map）里的字段读取：字串与长整数，缺或类型不对为 null。 */
public final class HeartbeatFields {
    private HeartbeatFields() {
    }

    public static String stringOf(Map data, String key) {
        Object v = data.get(key);
        if (v == null) return null;
        String s = v.toString();
        return s.isEmpty() ? null : s;
    }

    public static Long longOf(Map data, String key) {
        Object v = data.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) return NumberConverter.toLongOrNull(((String) v).trim());
        return null;
    }
}
