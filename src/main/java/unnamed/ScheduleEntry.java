/*
 * Immutable ledger row that hands its start time and category to LedgerEntry and also keeps them
 * in its own fields. It adds a duration in seconds, a note and the excluded flag, and Selector
 * kind 26 orders rows by startMillis.
 */
package unnamed;

/* 当日账本里的一行："时刻|类别|时长" 加备注与"重复"标志；at/kind 即 startMillis/category。 */
public final class ScheduleEntry extends LedgerEntry {
    public final long startMillis;
    public final String category;
    public final long durationSeconds;
    public final String note;
    public final boolean excluded;

    public ScheduleEntry(long startMillis, String category, long durationSeconds, String note, boolean excluded) {
        super(startMillis, category);
        this.startMillis = startMillis;
        this.category = category;
        this.durationSeconds = durationSeconds;
        this.note = note;
        this.excluded = excluded;
    }
}
