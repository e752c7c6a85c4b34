/*
 * An immutable parsed state snapshot that GameStateKt.parseSnapshotOrNull fills. It holds the
 * build time, status values, current task, daily counts, tired flag, attributes, earnings,
 * yesterday's report and today's experience. Every field except at and tired may be null.
 */
package unnamed;

/* QQ 侧推来的整帧状态快照（status_snapshot）：时刻、数值、当前任务、当日计数、疲劳，及主页可选的属性/收入/昨日栏。 */
public final class FullSnapshot {
    public final long at;
    public final PetAttributes status;
    public final SnapshotTask task;
    public final DailyCounts daily;
    public final TiredInfo tired;
    public final AttributesReport attributes;
    public final EarningsReport earnings;
    public final DayReport yesterday;
    /** 今日经验（主页"数值"栏），null = 没读到。 */
    public final DailyExp exp;

    public FullSnapshot(long at, PetAttributes status, SnapshotTask task, DailyCounts daily, TiredInfo tired,
            AttributesReport attributes, EarningsReport earnings, DayReport yesterday, DailyExp exp) {
        this.at = at;
        this.status = status;
        this.task = task;
        this.daily = daily;
        this.tired = tired;
        this.attributes = attributes;
        this.earnings = earnings;
        this.yesterday = yesterday;
        this.exp = exp;
    }
}
