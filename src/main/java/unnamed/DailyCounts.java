/*
 * Today's counters from a snapshot: the date, per-activity counts, and work and rest time split
 * into hours and minutes.
 */
package unnamed;

import java.util.Map;

/* 快照里的当日计数（日期、各活动次数、打工/休息时长）。 */
public final class DailyCounts {
    public final String date;
    public final Map<String, Integer> counts;
    public final int workHours;
    public final int restHours;
    public final int workMinutes;
    public final int restMinutes;

    public DailyCounts(String date, Map<String, Integer> counts, int workHours, int restHours, int workMinutes, int restMinutes) {
        this.date = date;
        this.counts = counts;
        this.workHours = workHours;
        this.restHours = restHours;
        this.workMinutes = workMinutes;
        this.restMinutes = restMinutes;
    }

    /**
     * A name missing from the map counts as 0 instead of null, e.g. count("x") on an empty map
     * gives 0.
     */
    public int count(String name) {
        Integer n = counts.get(name);
        return n == null ? 0 : n;
    }
}
