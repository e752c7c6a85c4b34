// Stand-in for Kotlin's kotlin.text StringsKt (isBlank, take), under the name the decompiled files use.
package unnamed;

import kotlin.text.StringsKt;

public final class mx1 {
    public static boolean G0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String V0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** contains(other, ignoreCase) */
    public static boolean y0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split(vararg delimiters) */
    public static java.util.List O0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim */
    public static CharSequence W0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** CharSequence.split(vararg Char). */
    public static java.util.List N0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
