package unnamed;

import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.Wrap;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * 排班模式的一步：从游标所在步骤起，跳过当日已做满（已做 ≥ 目标，进度由 progress 给）的步骤；走到末尾时
 * LOOP 回到第一步（wrapped），否则停在末尾（finishedRound）。决策仍由 DayPlanner.choose 给出。
 */
public final class SchedulePlanner {
    public final DayPlanner planner;

    public SchedulePlanner(DayPlanner planner) {
        this.planner = planner;
    }

    public StepResult plan(Schedule schedule, int cursor, Function1 progress, DayState state) {
        List<Step> steps = schedule.getSteps();
        DayPlan decision = planner.choose(state);
        int n = steps.size();
        if (n == 0) {
            return new StepResult(decision, 0, null, false, BlockReason.NONE, 0x38);
        }
        int at = cursor < 0 ? 0 : cursor;
        boolean wrapped = false;
        for (int seen = 0; seen < n; seen++) {
            if (at >= n) {
                if (schedule.getWrap() != Wrap.LOOP) {
                    return new StepResult(decision, n - 1, steps.get(n - 1), false, BlockReason.NONE, 0x20);
                }
                at = 0;
                wrapped = true;
            }
            Step step = steps.get(at);
            ValuePair p = (ValuePair) progress.invoke(step.getId());
            int done = ((Number) p.first).intValue();
            int target = ((Number) p.second).intValue();
            if (target <= 0 || done < target) {
                return new StepResult(decision, at, step, wrapped, BlockReason.NONE, 0x30);
            }
            at++;
        }
        // every step is full for today
        int last = Math.min(at, n) - 1;
        return new StepResult(decision, last, steps.get(last), wrapped, BlockReason.NONE, 0x20);
    }
}
