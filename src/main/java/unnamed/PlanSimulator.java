/*
 * Runs a dry run of schedule mode. planWith adapts the caller's handler into the step-progress
 * lookup that SchedulePlanner needs, builds a planner from the stored DayPlanner and work career,
 * and wraps the result in a PlannedAction.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.Schedule;
import kotlin.jvm.functions.Function1;

/** 排班模式的 dry-run：进度经 Request 问 handler（ActionHandler 1 → ActionOwner.handler），再走 SchedulePlanner。 */
public final class PlanSimulator {
    public final DayPlanner planner;
    /** 打工方向（work_career），同引擎交给 SchedulePlanner 的。 */
    public final long career;

    public PlanSimulator(DayPlanner planner, long career) {
        this.planner = planner;
        this.career = career;
    }

    public PlannedAction planWith(Schedule schedule, int cursor, Function1 handler, DayState state) {
        // Each step id that the planner asks about is wrapped in a Request before it reaches the
        // handler, and the handler's answer is returned unchanged.
        Function1 progress = stepId -> handler.invoke(new Request(stepId));
        // A new SchedulePlanner is built on every call, and the same planner and career go to it
        // each time.
        return new PlannedAction(new SchedulePlanner(planner, career).plan(schedule, cursor, progress, state));
    }
}
