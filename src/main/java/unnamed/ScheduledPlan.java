/*
 * Immutable record of one planned slot; SeriesContent shows its startAt, kind, durationMinutes and
 * done, and Selector kind 19 orders slots by startAt.
 */
package unnamed;

/* 今日账本里的一条计划：开始时刻、"HH:mm" 编号、活动、分钟数、是否已完成、秒数。 */
public final class ScheduledPlan {
    public final long startAt;
    public final String id;
    public final ActivityKind kind;
    public final int durationMinutes;
    public final boolean done;
    public final int durationSec;

    public ScheduledPlan(long startAt, String id, ActivityKind kind, int durationMinutes, boolean done, int durationSec) {
        this.startAt = startAt;
        this.id = id;
        this.kind = kind;
        this.durationMinutes = durationMinutes;
        this.done = done;
        this.durationSec = durationSec;
    }
}
