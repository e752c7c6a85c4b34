// Stand-in for Kotlin's kotlin.text String.toIntOrNull, under the name the decompiled files use.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberUtils {
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
