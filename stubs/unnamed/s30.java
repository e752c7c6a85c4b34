// Stand-in for kotlin.collections.EmptyList under its obfuscated name (s30.e = the empty list), handing on to it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s30 {
    public static final List e = CollectionsKt.emptyList();

    private s30() {
    }
}
