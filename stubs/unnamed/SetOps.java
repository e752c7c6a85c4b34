// Stands for Compose's Saver(save, restore) factory (saverOf), under the name the decompiled files use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SetOps {
    private SetOps() {}

    /** Compose's Saver(save, restore), on the BigTextStyle name the decompiled files give it. */
    public static BigTextStyle saverOf(Function1 save, Function1 restore) {
        BigTextStyle saver = new BigTextStyle();
        saver.save = save;
        saver.f = restore;
        return saver;
    }
}
