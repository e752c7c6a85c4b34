// Stand-in for kotlin.text.StringsKt (trim, split, indexOf, isBlank, take), under the name the decompiled files use.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static CharSequence trimEnd(CharSequence s) {
        return StringsKt.trimEnd(s);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String substringAfterChar(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** replaceFirst(part, "") */
    public static String removeFirst(String s, String part) {
        return StringsKt.replaceFirst(s, part, "", false);
    }
}
