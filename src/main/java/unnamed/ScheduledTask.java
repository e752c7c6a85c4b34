package unnamed;

/** 主页上“正在做”的一项：种类、名字、起止（可空）、备注、是否已确认。 */
public final class ScheduledTask {
    public final ActivityKind kind;
    public final String name;
    public final Long startAt;
    public final Long endAt;
    public final String note;
    public final Boolean confirmed;

    public ScheduledTask(ActivityKind kind, String name, Long startAt, Long endAt, String note, Boolean confirmed) {
        this.kind = kind;
        this.name = name;
        this.startAt = startAt;
        this.endAt = endAt;
        this.note = note;
        this.confirmed = confirmed;
    }
}
