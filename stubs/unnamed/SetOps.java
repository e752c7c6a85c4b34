// Stands for kotlin.collections.SetsKt plus (Set + element, Set + elements), under the name the decompiled files use.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class SetOps {
    private SetOps() {}

    public static LinkedHashSet plusElement(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    public static Set plusAll(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** Compose's Saver(save, restore), on the BigTextStyle name the decompiled files give it. */
    public static BigTextStyle saverOf(Function1 save, Function1 restore) {
        BigTextStyle saver = new BigTextStyle();
        saver.save = save;
        saver.f = restore;
        return saver;
    }
}
