// Stand-in for kotlin.text.StringsKt.toLongOrNull / toIntOrNull, under the name the decompiled files use.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
