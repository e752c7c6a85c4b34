package unnamed;

/** 今日计划里的一格：开始时刻、编号（时:分）、种类、分钟、是否已做、时长（秒）。 */
public final class ScheduledPlan {
    public final long startAt;
    public final String id;
    public final ActivityKind kind;
    public final int minutes;
    public final boolean done;
    public final int durationSec;

    public ScheduledPlan(long startAt, String id, ActivityKind kind, int minutes, boolean done, int durationSec) {
        this.startAt = startAt;
        this.id = id;
        this.kind = kind;
        this.minutes = minutes;
        this.done = done;
        this.durationSec = durationSec;
    }
}
