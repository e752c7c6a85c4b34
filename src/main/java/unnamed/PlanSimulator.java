package unnamed;

import io.github.welmetix.autoqqpet.pet.Schedule;
import kotlin.jvm.functions.Function1;

/** 排班模式的 dry-run：进度经 Request 问 handler（ActionHandler 1 → ActionOwner.handler），再走 SchedulePlanner。 */
public final class PlanSimulator {
    public final DayPlanner planner;

    public PlanSimulator(DayPlanner planner) {
        this.planner = planner;
    }

    public PlannedAction planWith(Schedule schedule, int cursor, Function1 handler, DayState state) {
        Function1 progress = stepId -> handler.invoke(new Request(stepId));
        return new PlannedAction(new SchedulePlanner(planner).plan(schedule, cursor, progress, state));
    }
}
