/*
 * Function2 that casts its first argument to Composer and only unboxes the second, ignoring its
 * value. It then calls AnimatedPet with the stored accent, timing values and modifier. The changed
 * mask is rebuilt with bit 0 forced on before being passed to fz.b0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one AnimatedPet call so it can be run again with the same values and
 * whatever composer is passed to invoke.
 */
public final class RenderWrapper implements Function2 {
    public final PetState $accent;
    public final long $baseDurationMs;
    public final long $baseStartMs;
    public final long $delayMs;
    public final Modifier $modifier;
    public final long $phaseOffsetMs;
    public final int $changed;

    /**
     * All values are passed to AnimatedPet unchanged except changed, which gets bit 0 set at
     * invoke time.
     */
    public RenderWrapper(PetState accent, long baseStartMs, long baseDurationMs, long delayMs, Modifier modifier, long phaseOffsetMs, int changed) {
        this.$accent = accent;
        this.$baseStartMs = baseStartMs;
        this.$baseDurationMs = baseDurationMs;
        this.$delayMs = delayMs;
        this.$modifier = modifier;
        this.$phaseOffsetMs = phaseOffsetMs;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored changed value of 4 becomes 5 before fz.b0, and a value of 5 stays
        // 5.
        int updatedChanged = fz.b0(
                this.$changed | 1);
        // The four long arguments go in the order start, duration, delay, then phase offset after
        // the modifier, so their order must match AnimatedPet's parameters.
        LayoutHelpers2.AnimatedPet(
                this.$accent,
                this.$baseStartMs,
                this.$baseDurationMs,
                this.$delayMs,
                this.$modifier, this.$phaseOffsetMs, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
