/*
 * Today's gold change and current balance; goldNow is a boxed Long, so it may be null.
 */
package unnamed;

/* 快照里的今日收入：金币增减与当前余额。 */
public final class EarningsReport {
    public final long goldDelta;
    public final Long goldNow;

    public EarningsReport(long goldDelta, Long goldNow) {
        this.goldDelta = goldDelta;
        this.goldNow = goldNow;
    }
}
