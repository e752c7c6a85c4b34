// Stand-in for androidx.compose.foundation.ClickableKt.clickable (the host calls onClick on a click).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier clickable(Modifier m, Function0<?> onClick) {
        return m.then(new Modifier.Clickable(onClick));
    }
}
