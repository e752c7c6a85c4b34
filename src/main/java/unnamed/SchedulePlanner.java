/*
 * Decides what one scheduled tick should do. plan walks the steps from the cursor, asking the
 * caller's progress function for each step's done count and minutes, and passes the first
 * unfinished step to atStep. atStep narrows the day state to that step's picks with only, chooses
 * a planner with plannerFor and classifies why the step's own activity was not chosen. The first
 * rule for which holds is true then skips, replaces or passes through that decision. The only
 * shared state is the final planner and career set at construction; each call builds new filtered
 * DayState copies.
 */
package unnamed;

import android.util.Log;
import io.github.welmetix.autoqqpet.pet.GoalType;
import io.github.welmetix.autoqqpet.pet.Rule;
import io.github.welmetix.autoqqpet.pet.RuleThen;
import io.github.welmetix.autoqqpet.pet.RuleWhen;
import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.StepKind;
import io.github.welmetix.autoqqpet.pet.Wrap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * 排班模式的一步：从游标所在步骤起，跳过本轮已做满的步骤（progress 给 (次数, 分钟)，见 isFull）；走过末尾时
 * LOOP 开新一轮、回到第一步（wrapped），STOP 则本轮跑完（finishedRound，不给步骤）。决策是 DayPlanner.choose
 * 只看这一步那一类目录里它选的那几项（照顾地板照旧在先；跑完时目录全空），再套排班的条件规则（Schedule.rules）。
 */
public final class SchedulePlanner {
    public final DayPlanner planner;
    /** 打工方向（work_career）：没选职业的打工步骤和规则“去打工”只挑这个职业的岗位；0 = 任意职业。 */
    public final long career;

    public SchedulePlanner(DayPlanner planner) {
        this(planner, 0L);
    }

    public SchedulePlanner(DayPlanner planner, long career) {
        this.planner = planner;
        this.career = career;
    }

    public StepResult plan(Schedule schedule, int cursor, Function1 progress, DayState state) {
        List<Step> steps = schedule.getSteps();
        int n = steps.size();
        if (n == 0) {
            // With no steps, the unfiltered state goes to the planner and the cursor comes back as
            // 0.
            return new StepResult(planner.choose(state), 0, null, false, BlockReason.NONE, 0x38);
        }
        // A negative cursor starts at the first step; a cursor at or past the end goes straight to
        // the wrap check.
        int at = cursor < 0 ? 0 : cursor;
        boolean wrapped = false;
        while (true) {
            // At most one wrap happens per call: the loop visits steps from the cursor to the end,
            // then at most one full pass. For example, with n = 3, cursor 2 and LOOP, it visits
            // step 2, then 0, 1, 2, then reaches the fallback below.
            if (at >= n) {
                if (wrapped || schedule.getWrap() != Wrap.LOOP) {
                    break;
                }
                // a new round: nothing of it is done yet
                at = 0;
                wrapped = true;
            }
            Step step = steps.get(at);
            // Called with the step id, progress must return a kotlin.Pair of Numbers (count,
            // minutes); anything else fails the casts.
            Pair p = (Pair) progress.invoke(step.getId());
            // After the wrap fullness is ignored, so a step is tried in the new round even if
            // progress still reports it full.
            if (wrapped || !isFull(step, ((Number) p.getFirst()).intValue(), ((Number) p.getSecond()).intValue())) {
                StepResult r = atStep(schedule.getRules(), at, step, wrapped, state);
                // A null result means a rule skipped the step, so the loop goes on to the next
                // one.
                if (r != null) {
                    return r;
                }
            }
            at++;
        }
        // Reached when no step yields a result. only(state, null, null) empties every catalog, and
        // the cursor is set to the last step.
        return new StepResult(planner.choose(only(state, null, null)), n - 1, null, false, BlockReason.NONE, 0x20);
    }

    /**
     * 游标停在 step：只留这一步自己选的那几项决策，看它此刻为何做不了（阻塞）；再按第一条条件成立的规则办：
     * 停下来（这一轮什么都不做）、去冒险/去打工/去学习（那一类代替这一步，不记进这一步）、先照顾（喂或洗）；
     * 跳过这一步时返回 null（游标往下走）。
     */
    private StepResult atStep(List<Rule> rules, int at, Step step, boolean wrapped, DayState state) {
        DayState own = only(state, step.getKind(), step);
        DayPlan d = plannerFor(step, own).choose(own);
        // Two different enums are compared by name, so a step counts as unblocked only when the
        // chosen activity's name equals the step kind's name. The checks run in order, so a STUDY
        // step where the planner picks FEED reports STAMINA_BELOW even if fees are also short.
        BlockReason why = d.activity.name().equals(step.getKind().name()) ? BlockReason.NONE
                : d.activity == ActivityType2.FEED ? BlockReason.STAMINA_BELOW
                : d.activity == ActivityType2.BATH ? BlockReason.CLEAN_BELOW
                : step.getKind() == StepKind.STUDY && planner.countBlockedStudies(own) > 0 ? BlockReason.STUDY_FEE_UNAFFORDABLE
                : BlockReason.STEP_UNAVAILABLE;
        // Rules are tried in list order, and only the first one that holds acts.
        for (Rule rule : rules) {
            if (holds(rule, why, state)) {
                if (why == BlockReason.NONE) {
                    // When nothing blocks the step, the rule's condition becomes the reported
                    // reason by name; BlockReason.valueOf throws IllegalArgumentException if no
                    // constant has that name.
                    why = BlockReason.valueOf(rule.getCond().name());
                }
                if (rule.getThen() == RuleThen.SKIP_STEP) {
                    Log.i("Autoqqpet/".concat("Schedule"), "⏭ 规则·" + rule.summary() + "：跳过第 " + (at + 1) + " 步");
                    // Returning null tells plan to move on to the next step.
                    return null;
                }
                DayPlan instead = ruleAction(rule, state);
                // The step slot is null while the cursor stays at this step; the detail gets the
                // block reason and the reason becomes the rule summary.
                return new StepResult(new DayPlan(instead.activity, instead.label, instead.note, instead.sub,
                        "阻塞=" + why + "；" + instead.detail, "规则·" + rule.summary()), at, null, wrapped, why, 0x10);
            }
        }
        if (why != BlockReason.NONE) {
            // Only a blocked decision gets its detail prefixed; its own reason is kept.
            d = new DayPlan(d.activity, d.label, d.note, d.sub, "阻塞=" + why + "；" + d.detail, d.reason);
        }
        // Unlike a rule outcome, this result carries the step itself.
        return new StepResult(d, at, step, wrapped, why, 0x10);
    }

    /** 规则条件：阈值类比这一刻的数值；学费不够、这一步做不了看阻塞；今日已判疲劳看当日计数 pay-tired。 */
    private static boolean holds(Rule rule, BlockReason why, DayState s) {
        // Thresholds compare against the full day state, not the step-narrowed copy, and strictly:
        // GOLD_BELOW 100 holds at 99 coins but not at 100.
        switch (rule.getCond()) {
            case GOLD_BELOW:
                return s.coins < rule.getValue();
            case STUDY_FEE_UNAFFORDABLE:
                return why == BlockReason.STUDY_FEE_UNAFFORDABLE;
            case STAMINA_BELOW:
                return s.stamina < rule.getValue();
            case CLEAN_BELOW:
                return s.cleanliness < rule.getValue();
            case STEP_UNAVAILABLE:
                // Holds for any blocking reason, stamina and cleanliness included.
                return why != BlockReason.NONE;
            default:
                // Every other condition reads the static AutoQqPet.logger and is false while it is
                // null.
                DailyStore store = AutoQqPet.logger;
                return store != null && store.getCount("pay-tired") > 0;
        }
    }

    /** 规则动作的决策：停下来 = 空闲；先照顾 = 清洁的条件（或比体力脏）去洗，否则喂；其余 = 那一类的整份目录。 */
    private DayPlan ruleAction(Rule rule, DayState s) {
        if (rule.getThen() == RuleThen.PAUSE) {
            return new DayPlan(ActivityType2.IDLE, "", rule.getThen().getCn(), 0L, "", "");
        }
        if (rule.getThen() == RuleThen.CARE) {
            // CLEAN_BELOW always bathes and STAMINA_BELOW always feeds. Any other condition bathes
            // only when cleanliness is strictly below stamina, so 40 and 40 feeds.
            boolean bath = rule.getCond() == RuleWhen.CLEAN_BELOW
                    || rule.getCond() != RuleWhen.STAMINA_BELOW && s.cleanliness < s.stamina;
            return new DayPlan(bath ? ActivityType2.BATH : ActivityType2.FEED, bath ? "soap" : "biscuit",
                    rule.getThen().getCn(), 0L, "", "");
        }
        // The rule's action name must match a StepKind constant. With no step, only keeps that
        // whole catalog, except that jobs still follow the planner-wide career.
        return planner.choose(only(s, StepKind.valueOf(rule.getThen().name()), null));
    }

    /** 学习步骤选了属性或课时，按剩下那几门课的属性排先后（不然设置里的目标属性会把它们滤掉）。 */
    private DayPlanner plannerFor(Step step, DayState own) {
        // Non-study steps, and study steps that choose neither attribute nor item, share the
        // planner.
        if (step.getKind() != StepKind.STUDY || step.getAttr().isEmpty() && !picks(step)) {
            return planner;
        }
        ArrayList order = new ArrayList();
        for (Object o : own.courses) {
            // One entry per remaining course in catalog order, so an attribute shared by two
            // courses appears twice.
            order.add(((StudyCourse) o).attribute);
        }
        // Every other constructor argument is copied from the shared planner.
        return new DayPlanner(planner.priority, order, planner.cooldownDays, planner.staminaFloor,
                planner.cleanlinessFloor, planner.pkEnabled, planner.workFirst, planner.scaleFactor, planner.overrides,
                planner.goal, planner.studyStopMinutes);
    }

    /** 这一步选了子项：子项名（itemName），空时看编号（sub），0 = 自动。 */
    private static boolean picks(Step step) {
        return !step.getItemName().isEmpty() || step.getSub() > 0;
    }

    private static boolean picked(Step step, long id, String name) {
        // A null step, or a step without picks, keeps everything. A named pick matches by name and
        // ignores the id; otherwise the id must equal sub, so an empty itemName with sub 12 keeps
        // only id 12.
        return step == null || !picks(step) || (step.getItemName().isEmpty() ? id == step.getSub() : name.equals(step.getItemName()));
    }

    /** 这一步本轮做满了没有：COUNT 看次数、MINUTES 看分钟够不够 n，FOREVER 永远不满。 */
    public static boolean isFull(Step step, int count, int minutes) {
        // COUNT ignores minutes, so with n = 3 the step is full at count 3; MINUTES ignores count,
        // and any other goal is never full.
        if (step.getGoal() == GoalType.COUNT) {
            return count >= step.getN();
        }
        return step.getGoal() == GoalType.MINUTES && minutes >= step.getN();
    }

    /**
     * 决策输入只留 kind 那一类的目录（null：都不留）；给了 step 时只留它选的：职业（career）、属性（attr）、子项。
     * 岗位只留这一步的职业，它没选（或没有步骤）时留打工方向的。
     */
    private DayState only(DayState s, StepKind kind, Step step) {
        ArrayList courses = new ArrayList();
        ArrayList jobs = new ArrayList();
        ArrayList adventures = new ArrayList();
        // A kind other than this catalog's iterates an empty list, so a null kind empties all
        // three catalogs.
        for (Object o : kind == StepKind.STUDY ? s.courses : Collections.emptyList()) {
            StudyCourse c = (StudyCourse) o;
            // When the step names an attribute, courses without one are dropped and the rest must
            // match DayPlanner.attributeName.
            if (picked(step, c.id, c.name) && (step == null || step.getAttr().isEmpty()
                    || c.attribute != null && step.getAttr().equals(DayPlanner.attributeName(c.attribute)))) {
                courses.add(c);
            }
        }
        // The step's own career wins when positive; otherwise the planner-wide career applies, and
        // zero or less keeps jobs of any career.
        long own = step != null && step.getCareer() > 0 ? step.getCareer() : career;
        for (Object o : kind == StepKind.WORK ? s.jobs : Collections.emptyList()) {
            JobInfo j = (JobInfo) o;
            if (picked(step, j.subEventType, j.name) && (own <= 0 || j.careerType == own)) {
                jobs.add(j);
            }
        }
        for (Object o : kind == StepKind.ADVENTURE ? s.adventures : Collections.emptyList()) {
            Adventure a = (Adventure) o;
            if (picked(step, a.id, a.name)) {
                adventures.add(a);
            }
        }
        // Every other field is copied unchanged, so care floors and counters still see the real
        // values.
        return new DayState(s.coins, s.coinsFull, s.stamina, s.cleanliness, s.biscuits, s.soap, courses, jobs, adventures,
                s.careers, s.skipped, s.studied, s.minutesUsed, s.adventuresLeft, s.feedBlocked, s.bathBlocked);
    }
}
