// Stand-in for Kotlin's kotlin.text helpers (StringsKt), under the name the decompiled files use.
package unnamed;

import java.text.Normalizer;
import java.util.List;

import kotlin.text.StringsKt;

public final class TextUtils {
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Compatibility form (NFKC): full-width signs and digits such as "＋１" become "+1". */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
