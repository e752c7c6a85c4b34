package unnamed;

import io.github.welmetix.autoqqpet.pet.GoalType;
import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.StepKind;
import io.github.welmetix.autoqqpet.pet.Wrap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * 排班模式的一步：从游标所在步骤起，跳过本轮已做满的步骤（progress 给 (次数, 分钟)，见 isFull）；走过末尾时
 * LOOP 开新一轮、回到第一步（wrapped），STOP 则本轮跑完（finishedRound，不给步骤）。决策是 DayPlanner.choose
 * 只看这一步那一类的目录（照顾地板照旧在先；跑完时目录全空）。
 */
public final class SchedulePlanner {
    public final DayPlanner planner;

    public SchedulePlanner(DayPlanner planner) {
        this.planner = planner;
    }

    public StepResult plan(Schedule schedule, int cursor, Function1 progress, DayState state) {
        List<Step> steps = schedule.getSteps();
        int n = steps.size();
        if (n == 0) {
            return new StepResult(planner.choose(state), 0, null, false, BlockReason.NONE, 0x38);
        }
        int at = cursor < 0 ? 0 : cursor;
        while (at < n) {
            Step step = steps.get(at);
            ValuePair p = (ValuePair) progress.invoke(step.getId());
            if (!isFull(step, ((Number) p.first).intValue(), ((Number) p.second).intValue())) {
                return new StepResult(planner.choose(only(state, step.getKind())), at, step, false, BlockReason.NONE, 0x30);
            }
            at++;
        }
        if (schedule.getWrap() == Wrap.LOOP) {
            // a new round: nothing of it is done yet
            return new StepResult(planner.choose(only(state, steps.get(0).getKind())), 0, steps.get(0), true,
                    BlockReason.NONE, 0x30);
        }
        return new StepResult(planner.choose(only(state, null)), n - 1, null, false, BlockReason.NONE, 0x20);
    }

    /** 这一步本轮做满了没有：COUNT 看次数、MINUTES 看分钟够不够 n，FOREVER 永远不满。 */
    public static boolean isFull(Step step, int count, int minutes) {
        if (step.getGoal() == GoalType.COUNT) {
            return count >= step.getN();
        }
        return step.getGoal() == GoalType.MINUTES && minutes >= step.getN();
    }

    /** 决策输入只留 kind 那一类的目录（null：都不留）。 */
    private static DayState only(DayState s, StepKind kind) {
        return new DayState(s.coins, s.coinsFull, s.stamina, s.cleanliness, s.biscuits, s.soap,
                kind == StepKind.STUDY ? s.courses : Collections.emptyList(),
                kind == StepKind.WORK ? s.jobs : new ArrayList(), kind == StepKind.ADVENTURE ? s.adventures : new ArrayList(),
                s.careers, s.skipped, s.studied, s.minutesUsed, s.adventuresLeft, s.feedBlocked, s.bathBlocked);
    }
}
