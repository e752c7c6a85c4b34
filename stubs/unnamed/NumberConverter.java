// Stand-in for kotlin.text.StringsKt (replace, toIntOrNull, toLongOrNull, startsWith...), under the name the decompiled files use.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberConverter {
    /** String.replace(old, new) without regex. */
    public static String replaceLiteral(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static Integer parseInt(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long parseLong(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static Long parseLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static boolean containsToken(String s, String token) {
        return StringsKt.contains(s, token, false);
    }
}
