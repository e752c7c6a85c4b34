/*
 * Immutable ledger row that pairs a start time with an activity kind string.
 */
package unnamed;

/* 当日账本里的一行：开始时刻与活动类别（ScheduleEntry 是它的全称）。 */
public class LedgerEntry {
    public final long at;
    public final String kind;

    public LedgerEntry(long at, String kind) {
        this.at = at;
        this.kind = kind;
    }
}
