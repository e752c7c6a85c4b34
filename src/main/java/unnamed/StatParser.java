package unnamed;

import io.github.welmetix.autoqqpet.pet.AdventureInfo;
import io.github.welmetix.autoqqpet.pet.CourseInfo;
import io.github.welmetix.autoqqpet.pet.SceneEconomics;
import io.github.welmetix.autoqqpet.pet.SceneOption;

/** R8-merged statics: one work tier's row (JobEntry, scene 6400) read into its numbers. */
public final class StatParser {
    private StatParser() {}

    /** The row's cost/duration/reward texts parsed as SceneEconomics.parseJob does, under the career it was read for. */
    public static JobInfo buildEntry(JobEntry e, long careerType) {
        return SceneEconomics.INSTANCE.parseJob(option(e), careerType);
    }

    /** A course row (scene 6100) read as SceneEconomics.parseCourse does. */
    public static CourseInfo buildSummary(JobEntry e) {
        return SceneEconomics.INSTANCE.parseCourse(option(e));
    }

    /** An adventure row read as SceneEconomics.parseAdventure does. */
    public static AdventureInfo buildRecord(JobEntry e) {
        return SceneEconomics.INSTANCE.parseAdventure(option(e));
    }

    private static SceneOption option(JobEntry e) {
        return new SceneOption(e.name, e.subEventType, e.canDo, e.cost, e.timeText, e.reward, e.reason, e.extra, e.detail);
    }
}
