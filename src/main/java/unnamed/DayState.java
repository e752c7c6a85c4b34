package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 决策时的当日快照：金币/体力/清洁读数、饼干与香皂库存、目录（课程、岗位 JobInfo、冒险）、
 * 已解锁职业、被削档（跳过）的编号、学过的编号、今日已用分钟、冒险剩余次数（MAX_VALUE = 不限）。
 */
public final class DayState {
    public final int coins;
    public final boolean coinsFull;
    public final int stamina;
    public final int cleanliness;
    public final int biscuits;
    public final int soap;
    public final List courses;
    public final ArrayList jobs;
    public final ArrayList adventures;
    public final List careers;
    public final Set skipped;
    public final Set studied;
    public final int minutesUsed;
    public final int adventuresLeft;

    public DayState(int coins, boolean coinsFull, int stamina, int cleanliness, int biscuits, int soap, List courses,
            ArrayList jobs, ArrayList adventures, List careers, Set skipped, Set studied, int minutesUsed,
            int adventuresLeft) {
        this.coins = coins;
        this.coinsFull = coinsFull;
        this.stamina = stamina;
        this.cleanliness = cleanliness;
        this.biscuits = biscuits;
        this.soap = soap;
        this.courses = courses;
        this.jobs = jobs;
        this.adventures = adventures;
        this.careers = careers;
        this.skipped = skipped;
        this.studied = studied;
        this.minutesUsed = minutesUsed;
        this.adventuresLeft = adventuresLeft;
    }

    public Set skippedIds() { return skipped; }
    public List availableCourses() { return courses; }
    public List availableJobs() { return jobs; }
    public List unlockedJobs() { return careers; }
    public int remainingAdventures() { return adventuresLeft; }

    /** Stamina covers the cheapest doable study, job or adventure (true when nothing is doable). */
    public boolean hasStamina() {
        int need = Integer.MAX_VALUE;
        for (Object o : courses) { StudyCourse c = (StudyCourse) o; if (c.available && !skipped.contains(c.id)) need = Math.min(need, c.staminaCost); }
        for (Object o : jobs) { JobInfo j = (JobInfo) o; if (j.canDo && !skipped.contains(j.subEventType)) need = Math.min(need, j.staminaCost); }
        for (Object o : adventures) { Adventure a = (Adventure) o; if (a.available) need = Math.min(need, a.staminaCost); }
        return need == Integer.MAX_VALUE || stamina >= need;
    }

    /** Cleanliness covers the cheapest doable study, job or adventure (true when nothing is doable). */
    public boolean hasCleanliness() {
        int need = Integer.MAX_VALUE;
        for (Object o : courses) { StudyCourse c = (StudyCourse) o; if (c.available && !skipped.contains(c.id)) need = Math.min(need, c.attrCost); }
        for (Object o : jobs) { JobInfo j = (JobInfo) o; if (j.canDo && !skipped.contains(j.subEventType)) need = Math.min(need, j.cleanCost); }
        for (Object o : adventures) { Adventure a = (Adventure) o; if (a.available) need = Math.min(need, a.attrCost); }
        return need == Integer.MAX_VALUE || cleanliness >= need;
    }
}
