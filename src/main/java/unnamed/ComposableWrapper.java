/*
 * Captures every argument of one GameStateKt.StatusBanner call so the banner can be emitted again
 * later as a two-argument function. invoke takes the composer as its first argument and unboxes,
 * then ignores, the second. The stored defaultBits pass through unchanged, while the changed flags
 * are rebuilt from the stored bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final UiModifier modifier;
    public final TextStyleFactory textStyle;
    public final long color;
    public final PackedColor border;
    public final OverflowMeasurer elevation;
    public final ShapeProvider shape;
    public final String label;
    public final ContentBody onClick;
    public final int changedBits;
    public final int defaultBits;

    public ComposableWrapper(UiModifier modifier, TextStyleFactory textStyle, long color, PackedColor border, OverflowMeasurer elevation, ShapeProvider shape, String label, ContentBody onClick, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.border = border;
        this.elevation = elevation;
        this.shape = shape;
        this.label = label;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        UiComposer composer = (UiComposer) p1;
        ((Number) changed).intValue();
        // Sets the lowest bit before updateChangedFlags, e.g. stored changedBits 6 become 7. The
        // changed value passed at call time never affects this.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        GameStateKt.StatusBanner(this.modifier, this.textStyle, this.color, this.border, this.elevation, this.shape, this.label, this.onClick, composer, updatedChanged, this.defaultBits);
        return Unit.INSTANCE;
    }
}
