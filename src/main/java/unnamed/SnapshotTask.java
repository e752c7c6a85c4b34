/*
 * Immutable description of the task held in a snapshot: its activity kind and name, start and end
 * instants and confirmation flag (boxed, so they may be null), a duration in seconds, a note, and
 * an employed flag.
 */
package unnamed;

/* 快照里的当前任务。 */
public final class SnapshotTask {
    public final ActivityKind kind;
    public final String name;
    public final Long startAt;
    public final Long endAt;
    public final long durationSec;
    public final String note;
    public final Boolean confirmed;
    public final boolean employed;

    public SnapshotTask(ActivityKind kind, String name, Long startAt, Long endAt, long durationSec, String note,
            Boolean confirmed, boolean employed) {
        this.kind = kind;
        this.name = name;
        this.startAt = startAt;
        this.endAt = endAt;
        this.durationSec = durationSec;
        this.note = note;
        this.confirmed = confirmed;
        this.employed = employed;
    }
}
