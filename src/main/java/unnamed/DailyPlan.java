/*
 * Result of parsing daily_json: today's stats, the plan list, and one pending activity given by
 * kind, end time and minutes.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/* daily_json 解析结果：今日计数、计划、待结束的活动（kind、结束时刻、分钟数）。 */
public final class DailyPlan {
    /**
     * Shared empty result: null stats and pending kind, an empty plan list, and zero end time and
     * minutes.
     */
    public static final DailyPlan EMPTY = new DailyPlan(null, CollectionsKt.emptyList(), null, 0L, 0);

    public final PetStats stats;
    public final List plans;
    public final String pendKind;
    public final long pendEnd;
    public final int pendMinutes;

    public DailyPlan(PetStats stats, List plans, String pendKind, long pendEnd, int pendMinutes) {
        this.stats = stats;
        this.plans = plans;
        this.pendKind = pendKind;
        this.pendEnd = pendEnd;
        this.pendMinutes = pendMinutes;
    }
}
