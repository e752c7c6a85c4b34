/*
 * A three-argument callback that picks a badge text and passes it to xz.d. It passes the color
 * held by colorState at call time, and the Composer comes in as the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* R8 合并的内容 lambda（so0）：kind 4 是状态卡的徽标（主徽标，没有时用副徽标），用状态色。 */
public final class so0 implements Function3 {
    public final String badge;
    public final StatusCardState state;
    public final PetTheme theme;
    public final cw1 colorState;
    public final int kind;

    public so0(String badge, StatusCardState state, PetTheme theme, cw1 colorState, int kind) {
        this.badge = badge;
        this.state = state;
        this.theme = theme;
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null badge falls back to the state's secondaryBadge. For example, badge null with
        // secondaryBadge "2" passes "2".
        String text = badge != null ? badge : state.secondaryBadge;
        // The color is read from colorState on every invoke rather than at construction.
        xz.d(text, z2.g, ((qm) colorState.getValue()).a, null, 1, (Composer) composer, 0, 8);
        return Unit.INSTANCE;
    }
}
