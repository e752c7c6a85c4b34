/*
 * A Function2 that takes a composer and an int. The int is only type-checked, and every other
 * value comes from fields set once in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of one h72.g call so that invoke can replay the call later with the same values.
 */
public final class MenuPanelContent implements Function2 {
    public final w22 width;
    public final Function1 onClick;
    public final lx0 modifier;
    public final c42 shape;
    public final ld interactionSource;
    public final Function1 colors;
    public final nu1 elevation;
    public final boolean enabled;
    public final int rows;
    public final int columns;
    public final ng0 padding;
    public final vl0 textStyle;
    public final boolean selected;
    public final Function3 content;

    /**
     * flags and mask reach h72.g only after fz.b0, and flags also has its lowest bit set first.
     */
    public final int flags;
    public final int mask;

    /**
     * Each argument is stored as given, with no null checks, so the replay sees the same objects.
     */
    public MenuPanelContent(w22 width, Function1 onClick, lx0 modifier, c42 shape, ld interactionSource, Function1 colors, nu1 elevation, boolean enabled, int rows, int columns, ng0 padding, vl0 textStyle, boolean selected, Function3 content, int flags, int mask) {
        this.width = width;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.rows = rows;
        this.columns = columns;
        this.padding = padding;
        this.textStyle = textStyle;
        this.selected = selected;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        vp composer = (vp) o;
        ((Integer) o1).getClass();
        // For example, flags 6 becomes 7 before fz.b0 and flags 7 stays 7. mask gets no such
        // change.
        int updatedFlags = fz.b0(this.flags | 1);
        int updatedMask = fz.b0(this.mask);
        h72.g(this.width, this.onClick, this.modifier, this.shape, this.interactionSource, this.colors, this.elevation, this.enabled, this.rows, this.columns, this.padding, this.textStyle, this.selected, this.content, composer, updatedFlags, updatedMask);
        return Unit.INSTANCE;
    }
}
