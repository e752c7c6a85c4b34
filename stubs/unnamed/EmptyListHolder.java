// Stand-in for kotlin.collections.EmptyList, under the name the decompiled files use.
package unnamed;

import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
