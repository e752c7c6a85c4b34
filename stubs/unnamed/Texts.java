// Stand-in for kotlin.text.StringsKt (trim, isBlank, contains, contains char), under the name the decompiled files use.
package unnamed;

import kotlin.text.StringsKt;

public final class Texts {
    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }
}
