// Stand-in for Kotlin's kotlin.text String.replace, under the name the decompiled files use.
package unnamed;

import kotlin.text.StringsKt;

public final class StringStarts {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
