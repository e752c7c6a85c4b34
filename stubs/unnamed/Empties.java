// Stand-in for kotlin.collections.EmptyList, under the name the decompiled files use.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Empties {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    public static final List LIST = EMPTY_LIST;

    public static final List INSTANCE = EMPTY_LIST;

    public static final List list = EMPTY_LIST;
}
