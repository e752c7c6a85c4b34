package unnamed;

/* 当日账本的合计：上学/打工/冒险次数，上学打工共用时长与冒险时长（DaySummary 是它的全称）。 */
public class LedgerTotals {
    public final int study;
    public final int work;
    public final int adventure;
    public final int workMinutes;
    public final int restMinutes;

    public LedgerTotals(int study, int work, int adventure, int workMinutes, int restMinutes) {
        this.study = study;
        this.work = work;
        this.adventure = adventure;
        this.workMinutes = workMinutes;
        this.restMinutes = restMinutes;
    }
}
