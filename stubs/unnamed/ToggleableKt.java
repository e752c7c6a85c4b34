// Stand-in for androidx.compose.foundation.selection.ToggleableKt.toggleable (a click calls onValueChange(!value)).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleableKt {
    private ToggleableKt() {
    }

    /**
     * Takes no enabled or role argument, unlike Compose's toggleable.
     */
    public static Modifier toggleable(Modifier m, boolean value, Function1<Object, ?> onValueChange) {
        return m.then(new Modifier.Toggleable(value, onValueChange));
    }
}
