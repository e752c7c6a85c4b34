/*
 * A list-item content function that opens a box laid out with horizontal padding of 20 and draws a
 * ModeSelector inside it. Animation stays on unless the reduce-motion preference is exactly true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* 主页"各方式的细项"栏（列表项内容）：ModeSelector（当前干活方式的面板：练什么 / 优先什么 / 刷哪个）。 */
public final class FocusContent implements Function3<Object, Object, Object, Object> {
    public final PetState state;
    public final boolean isCompact;
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final ColorScheme scheme;
    public final int kind;

    public FocusContent(PetState state, boolean isCompact, PrefsHolder prefs, PetStatusMonitor monitor, ColorScheme scheme, int kind) {
        this.state = state;
        this.isCompact = isCompact;
        this.prefs = prefs;
        this.monitor = monitor;
        this.scheme = scheme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 0f));
        // Only an explicit TRUE disables animation; a null or false value keeps it on.
        boolean animated = !Boolean.TRUE.equals(ThemePrefs.reduceMotion.getValue());
        new ModeSelector(state, animated, prefs, monitor, scheme).invoke(c, 0);
        // Ends the layout started above. In this file every startLayout is followed by one
        // endGroup(true), and that pairing must be kept.
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}
