/*
 * List-item content that opens a padded box and composes ConversationLambda inside it, passing on
 * the captured state, prefs, monitor, scheme and onAction. It closes the box with endGroup(true)
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/* 主页"怎么干活"栏（列表项内容）：ConversationLambda（选干活方式；选了排班时，点"排班"经 onAction 去排班页）。 */
public final class ModeContent implements Function3<Object, Object, Object, Object> {
    public final PetState state;
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final ColorScheme scheme;
    public final boolean isCompact;
    public final Function1 onAction;

    public ModeContent(PetState state, PrefsHolder prefs, PetStatusMonitor monitor, ColorScheme scheme, boolean isCompact, Function1 onAction) {
        this.state = state;
        this.prefs = prefs;
        this.monitor = monitor;
        this.scheme = scheme;
        this.isCompact = isCompact;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The box is padded by 20 and 8, and this layout start is matched by the endGroup(true)
        // after the content.
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 8f));
        // Animation stays on unless reduceMotion holds exactly Boolean.TRUE, so a null or unset
        // value still animates.
        boolean animated = !Boolean.TRUE.equals(ThemePrefs.reduceMotion.getValue());
        new ConversationLambda(state, prefs, monitor, scheme, animated, onAction).invoke(c, 0);
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}
