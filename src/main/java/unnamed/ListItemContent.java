/*
 * Deferred call to UiHelpers.NumberLabel: the constructor stores its arguments, and invoke passes
 * them back along with the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final Long count;
    public final c42 shape;
    public final long duration;
    public final lx0 modifier;
    public final String title;
    public final String subtitle;
    public final int flags;

    public ListItemContent(Long count, c42 shape, long duration, lx0 modifier, String title, String subtitle, int unusedFlags, int flags) {
        this.count = count;
        this.shape = shape;
        this.duration = duration;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vp composer = (vp) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = fz.b0(1);
        UiHelpers.NumberLabel(this.count, this.shape, this.duration, this.modifier, this.title, this.subtitle, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
