/*
 * Holds a single paid flag, set at construction.
 */
package unnamed;

/* 快照里的疲劳：今日是否已付过。 */
public final class TiredInfo {
    public final boolean paid;

    public TiredInfo(boolean paid) {
        this.paid = paid;
    }
}
