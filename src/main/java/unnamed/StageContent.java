/*
 * Composable content for the home stage row. Each invocation reads the current colour scheme and
 * draws the animated pet for the given state and timestamp, padded 96 when compact and 140
 * otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/* 主页"舞台"栏（列表项内容）：会动的宠物（LayoutHelpers2.AnimatedPet），紧凑时小一些。替身不画图。 */
public final class StageContent implements Function3<Object, Object, Object, Object> {
    public final boolean isCompact;
    public final StageStyle theme;
    public final PetState state;
    public final long timestamp;
    public final Function1 onAction;

    public StageContent(boolean isCompact, StageStyle theme, PetState state, long timestamp, Function1 onAction) {
        this.isCompact = isCompact;
        this.theme = theme;
        this.state = state;
        this.timestamp = timestamp;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // The scheme is read from PetComposeUtils at draw time rather than captured, so the pet
        // follows the current scheme.
        ColorScheme scheme = PetComposeUtils.currentScheme;
        LayoutHelpers2.AnimatedPet(state, scheme.b, scheme.g, scheme.o,
                ModifierFactory2.padAll(EmptyModifier.Companion, isCompact ? 96f : 140f), timestamp, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
