/*
 * Composable row holding a clickable "排班" label in the scheme's primary colour. A click passes
 * Screen.SCHEDULE to the captured action, so where it leads depends entirely on that function; the
 * scope and changed arguments are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * R8 合并的可组合内容 (scope, composer, changed)。kind 1："怎么干活"选了排班（custom）时多出的一行：
 * 点"排班"交给 action（主页的导航）去排班页。
 */
public final class CustomContentLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function1 action;

    public CustomContentLambda(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ColorScheme scheme = PetComposeUtils.currentScheme;
        // Builds a box layout on the padded, clickable modifier, using the scheme captured once at
        // the start of this invocation.
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), ClickableKt.clickable(
                PaddingKt.padding(EmptyModifier.Companion, 0f, 8f), () -> {
                    action.invoke(Screen.SCHEDULE);
                    return Unit.INSTANCE;
                }));
        PetComposeUtils.text(c, "排班", scheme.primary, 15f, true);
        // Pairs with the startLayout call above, so the text is emitted inside the clickable box.
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}
