/*
 * Defines the five stat definitions and reads loosely typed values from maps, accepting numbers or
 * trimmed numeric strings and returning null when nothing usable is found.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public abstract class StatCatalog {
    public static final List STATS;

    static {
        StatDef[] statDefs = {
                new StatDef("hunger", "体力", (DrawState) StatIcons.hungerIcon.getValue(), Lists.singletonList("stamina"), 16),
                new StatDef("clean", "清洁", (DrawState) StatIcons.cleanIcon.getValue(), null, 48),
                new StatDef("feel", "心情", (DrawState) StatIcons.feelIcon.getValue(), Lists.singletonList("mood"), 16),
                new StatDef("gold", "金币", StatIcons.goldIcon(), null, 56),
                new StatDef("total", "综合", StatIcons.totalIcon(), null, 56)
        };
        STATS = Lists.listOf(statDefs);
    }

    /**
     * Null for a missing key, another type or a string that is not a whole number; " 42 " gives
     * 42, while "4.2" gives null.
     */
    public static Long getLong(Map map, String key) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            String s = StringsKt.trim((String) value).toString();
            return StringsKt.toLongOrNull(s);
        }
        return null;
    }

    /**
     * Tries def.key and then each alias in order, returning the first value that converts to a
     * finite double; NaN, infinite or unparsable values move on to the next name. Strings are
     * trimmed and must pass NumberChecks.isDecimal first.
     */
    public static Double findDouble(Map map, StatDef def) {
        map.getClass();
        def.getClass();
        List list = CollectionsKt.plus(Lists.singletonList(def.key), def.aliases);
        for (Object obj : list) {
            Object value = map.get((String) obj);
            if (value == null) {
                continue;
            }
            Double result = null;
            if (value instanceof Number) {
                result = ((Number) value).doubleValue();
            } else if (value instanceof String) {
                String s = StringsKt.trim((String) value).toString();
                try {
                    if (NumberChecks.isDecimal(s)) {
                        result = Double.parseDouble(s);
                    }
                } catch (NumberFormatException e) {
                }
            }
            if (result != null && !Double.isNaN(result) && !Double.isInfinite(result)) {
                return result;
            }
        }
        return null;
    }

    /**
     * A missing, non-string or blank value gives null.
     */
    public static String getString(Map map, String key) {
        map.getClass();
        Object value = map.get(key);
        String str = value instanceof String ? (String) value : null;
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        return str;
    }
}
