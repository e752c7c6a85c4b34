package unnamed;

/** 流水里的一段：开始时刻、种类、时长（秒）、备注、是否标了重复。 */
public final class ScheduleEntry {
    public final long startMillis;
    public final String category;
    public final long durationSeconds;
    public final String note;
    public final boolean excluded;

    public ScheduleEntry(long startMillis, String category, long durationSeconds, String note, boolean excluded) {
        this.startMillis = startMillis;
        this.category = category;
        this.durationSeconds = durationSeconds;
        this.note = note;
        this.excluded = excluded;
    }
}
