package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that renders one of three composables with stored arguments, chosen by which
 * constructor built it. kind 0 draws a flag indicator for a modifier, kind 1 a timeline item, and
 * kind 2 a flag toggle with a Function1. invoke takes the Composer as its first argument and
 * ignores the second.
 */
public final class ScopedAction implements Function2 {

    public final int kind;
    public final boolean enabled;
    public final boolean animated;
    public final Object target;

    public ScopedAction(TimelineEntry target, boolean enabled, boolean animated, int i) {
        // Each constructor fixes kind, which decides how invoke casts target; the trailing int is
        // not stored.
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.animated = animated;
    }

    public ScopedAction(boolean enabled, Modifier modifier, boolean animated, int i) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = modifier;
        this.animated = animated;
    }

    public ScopedAction(boolean enabled, boolean animated, Function1 target, int i) {
        this.kind = 2;
        this.enabled = enabled;
        this.animated = animated;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int kind = this.kind;
        Unit unitObj = Unit.INSTANCE;
        Object payload = this.target;
        boolean animated = this.animated;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                // Every branch passes updateChangedFlags(1) as the changed flags and returns Unit.
                ComposeUtils.FlagIndicator(enabled, (Modifier) payload, animated, (Composer) object0, ComposerUtils.updateChangedFlags(1));
                return unitObj;
            case 1:
                PetComposeUtils.TimelineItem((TimelineEntry) payload, enabled, animated, (Composer) object0, ComposerUtils.updateChangedFlags(1));
                return unitObj;
            default:
                ComposeUtils.FlagToggle(enabled, animated, (Function1) payload, (Composer) object0, ComposerUtils.updateChangedFlags(1));
                return unitObj;
        }
    }
}
