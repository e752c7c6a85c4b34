// Stand-in for kotlin.collections.CollectionsKt.joinToString$default (join), under the name the decompiled files use.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ListFormat {
    private ListFormat() {
    }

    /** joinToString(separator, prefix, postfix, ...); mask bits mark the arguments left at their defaults. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", null);
    }
}
