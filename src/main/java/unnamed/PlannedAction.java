/*
 * Pairs a dry-run step result with the decision it carries. The plan is taken from the step, not
 * passed in separately.
 */
package unnamed;

/** 排班模式 dry-run 的结果：这一刻的决策（plan）与它落在的排班步骤（step）。 */
public final class PlannedAction {
    public final DayPlan plan;
    public final StepResult step;

    public PlannedAction(StepResult step) {
        this.step = step;
        this.plan = step.decision;
    }
}
