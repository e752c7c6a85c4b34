/*
 * Sums of the day's ledger: finished study, work and adventure runs, with study-plus-work seconds
 * and adventure seconds.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** 当日流水的汇总：已结束的学习/打工/冒险次数，学工累计秒数（疲劳）与冒险累计秒数。 */
public final class DaySummary {
    public final int study;
    public final int work;
    public final int adventure;
    public final int fatigueSeconds;
    public final int adventureSeconds;

    public DaySummary(int study, int work, int adventure, int fatigueSeconds, int adventureSeconds) {
        this.study = study;
        this.work = work;
        this.adventure = adventure;
        this.fatigueSeconds = fatigueSeconds;
        this.adventureSeconds = adventureSeconds;
    }

    /** The day's counters with the ledger's study / work / adventure counts in place of the counted ones. */
    public LinkedHashMap mergeCounts(Map counts) {
        // Copies counts, so the caller's map is untouched. The three puts overwrite existing keys
        // in place and append missing ones, e.g. {study=1, feed=2} becomes {study, feed=2, work,
        // adventure}.
        LinkedHashMap out = new LinkedHashMap(counts);
        out.put("study", study);
        out.put("work", work);
        out.put("adventure", adventure);
        return out;
    }
}
