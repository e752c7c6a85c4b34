/*
 * Predicate over reward keys that returns true for any key not in DailyReport.statKeys, so a
 * filter using it keeps only the non-stat keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** 日报“实收”只列非数值类（心情/体力/清洁）的奖励键。 */
public final class KeyFilter implements Function1 {
    public final DailyReport report;

    public KeyFilter(DailyReport report) {
        this.report = report;
    }

    @Override
    public Object invoke(Object key) {
        return !DailyReport.statKeys.contains(key);
    }
}
