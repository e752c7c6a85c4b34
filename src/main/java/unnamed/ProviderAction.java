/*
 * Stores the arguments of one StatsPanel call and replays that call with the composer passed to
 * invoke. It passes fz.b0(1) as the changed flags and the stored default mask, whatever int invoke
 * receives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProviderAction implements Function2 {
    public final boolean $showChart;
    public final Function0 $statsProvider;
    public final int $default;

    public ProviderAction(boolean showChart, Function0 statsProvider, int changed, int defaultMask) {
        this.$showChart = showChart;
        this.$statsProvider = statsProvider;
        this.$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        BitFlags.StatsPanel(this.$showChart, this.$statsProvider, c, fz.b0(1), this.$default);
        return Unit.a;
    }
}
