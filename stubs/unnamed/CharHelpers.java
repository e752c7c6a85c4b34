// Stand-in for kotlin.text.CharsKt.isWhitespace, under the name the decompiled files use.
package unnamed;

import kotlin.text.CharsKt;

public final class CharHelpers {
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
