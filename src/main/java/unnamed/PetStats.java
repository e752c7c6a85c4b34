/*
 * Immutable record of today's counters for study, work, adventures and recalls, together with work
 * and rest time and whether tiredness has already been paid.
 */
package unnamed;

/* 今日计数：上学/打工/冒险次数、打工与休息时长、召回次数、是否已付过疲劳。 */
public final class PetStats {
    public final int study;
    public final int work;
    public final int adventure;
    public final int workHours;
    public final int restHours;
    public final int recall;
    public final boolean payTired;
    /**
     * Work and rest time is held both as whole hours and as minutes in separate fields, and
     * nothing here derives one from the other.
     */
    public final int workMinutes;
    public final int restMinutes;

    public PetStats(int study, int work, int adventure, int workHours, int restHours, int recall, boolean payTired,
            int workMinutes, int restMinutes) {
        this.study = study;
        this.work = work;
        this.adventure = adventure;
        this.workHours = workHours;
        this.restHours = restHours;
        this.recall = recall;
        this.payTired = payTired;
        this.workMinutes = workMinutes;
        this.restMinutes = restMinutes;
    }
}
