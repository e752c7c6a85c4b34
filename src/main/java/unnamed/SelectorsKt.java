/*
 * Lays out a row of tappable chips, one per (key, label) pair, inside a restart group. Each chip
 * is a box with its own movable group keyed by the option key, and its colors depend on whether
 * that key equals selected. A tap calls onSelect with the key, and the highlight moves only once
 * the caller passes a new selected.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* App 的选项行（OptionSelector）：一排选项（键、显示名），当前键高亮；点一个就 onSelect(它的键)。 */
public final class SelectorsKt {
    private SelectorsKt() {
    }

    public static void OptionSelector(List options, String selected, Function1 onSelect, Modifier modifier, String label,
            Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1684233014);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        // Options sit in a row spaced 8 apart; a null modifier falls back to EmptyModifier.
        PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), modifier == null ? EmptyModifier.Companion : modifier);
        for (Object o : options) {
            Pair option = (Pair) o;
            Object key = option.getFirst();
            // Uses key.equals, so a null selected simply matches nothing.
            boolean on = key.equals(selected);
            // Keying by the option key lets each chip keep its composition state when the options
            // are reordered.
            c.startMovableGroup(-1684233015, key);
            Modifier m = ClickableKt.clickable(BackgroundKt.background(PaddingKt.padding(EmptyModifier.Companion, 14f, 8f),
                    on ? scheme.primary : scheme.surfaceHigh), () -> {
                        onSelect.invoke(key);
                        return Unit.INSTANCE;
                    });
            PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), m);
            PetComposeUtils.text(c, String.valueOf(option.getSecond()), on ? scheme.onPrimary : scheme.h, 15f, on);
            // These two calls close the box opened by startLayout and then the movable group, in
            // reverse order of opening.
            c.endGroup(true);
            c.endGroup(false);
        }
        // Closes the row layout before the restart group below.
        c.endGroup(true);
        c.endRestartGroup();
    }
}
