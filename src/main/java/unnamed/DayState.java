/*
 * Day snapshot built once in the constructor into final fields; every collection is stored exactly
 * as passed, not copied. The accessors return fields under other names: hasStamina gives the
 * feed-blocked flag and hasCleanliness the bath-blocked flag, not stamina or cleanliness readings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 决策时的当日快照：金币/体力/清洁读数、饼干与香皂库存、目录（课程、岗位 JobInfo、冒险）、
 * 已解锁职业、被削档（跳过）的编号、学过的编号、今日已用分钟、冒险剩余次数（MAX_VALUE = 不限），
 * 以及今天喂食/洗澡是否已被封（照顾预检据此不再先喂/先洗）。
 */
public final class DayState {
    public final int coins;
    /**
     * Stored apart from coins; nothing here derives one from the other.
     */
    public final boolean coinsFull;
    public final int stamina;
    public final int cleanliness;
    public final int biscuits;
    public final int soap;
    public final List courses;
    /**
     * jobs and adventures are declared as ArrayList while courses and careers are any List.
     */
    public final ArrayList jobs;
    public final ArrayList adventures;
    public final List careers;
    public final Set skipped;
    public final Set studied;
    public final int minutesUsed;
    /**
     * Integer.MAX_VALUE is the unlimited marker, so treat it as a sentinel, not a count to do
     * arithmetic on.
     */
    public final int adventuresLeft;
    public final boolean feedBlocked;
    public final boolean bathBlocked;

    public DayState(int coins, boolean coinsFull, int stamina, int cleanliness, int biscuits, int soap, List courses,
            ArrayList jobs, ArrayList adventures, List careers, Set skipped, Set studied, int minutesUsed,
            int adventuresLeft, boolean feedBlocked, boolean bathBlocked) {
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
        this.feedBlocked = feedBlocked;
        this.bathBlocked = bathBlocked;
    }

    /**
     * skippedIds, availableCourses, availableJobs, unlockedJobs and remainingAdventures hand back
     * the fields themselves, so callers share the same collection objects as this snapshot.
     */
    public Set skippedIds() { return skipped; }
    public List availableCourses() { return courses; }
    public List availableJobs() { return jobs; }
    public List unlockedJobs() { return careers; }
    public int remainingAdventures() { return adventuresLeft; }

    /** 喂食今天帮不上（连败封顶或冷却中，见 PetCareTask）：体力低于地板也不再先喂。 */
    public boolean hasStamina() { return feedBlocked; }

    /** 洗澡今天帮不上（连败封顶或冷却中）：清洁低于地板也不再先洗。 */
    public boolean hasCleanliness() { return bathBlocked; }
}
