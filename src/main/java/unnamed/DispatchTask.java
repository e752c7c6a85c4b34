/*
 * Stores every argument for one PlanScreens.SliderRow call so that invoke can make the call later.
 * invoke receives the composer as its first argument, runs SliderRow with the stored values, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchTask implements Function2 {
    public final int IntervalTarget;
    public final qw1 range;
    public final boolean MINUTE;
    public final boolean MINUTES;
    public final int SECONDS;
    public final float HOUR;
    public final Function0 NOW;
    public final Function0 TODAY;
    public final Function1 TOMORROW;
    public final lx0 YESTERDAY;
    public final int steps;
    public final int getTrailingContent;

    /**
     * Parameters arrive in the same order that invoke later passes them to SliderRow, with seconds
     * first. This differs from the order of the field declarations above.
     */
    public DispatchTask(int seconds, qw1 range, boolean minutes, boolean minute, int steps, int intervalTarget, float hour, Function0 now, Function0 today, Function1 tomorrow, lx0 yesterday, int changed) {
        this.SECONDS = seconds;
        this.range = range;
        this.MINUTES = minutes;
        this.MINUTE = minute;
        this.steps = steps;
        this.IntervalTarget = intervalTarget;
        this.HOUR = hour;
        this.NOW = now;
        this.TODAY = today;
        this.TOMORROW = tomorrow;
        this.YESTERDAY = yesterday;
        this.getTrailingContent = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        vp composer = (vp) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into the stored value means the lowest bit is always set when it reaches fz.b0,
        // whatever the constructor received.
        PlanScreens.SliderRow(this.SECONDS, this.range, this.MINUTES, this.MINUTE, this.steps, this.IntervalTarget, this.HOUR, this.NOW, this.TODAY, this.TOMORROW, this.YESTERDAY, composer, fz.b0(this.getTrailingContent | 1));
        return Unit.INSTANCE;
    }
}
