// Stand-in for Kotlin's kotlin.text string-to-number helpers, under the name the decompiled files use.
package unnamed;

import kotlin.text.StringsKt;

public final class Numbers {
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
