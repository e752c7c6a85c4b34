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
}
