package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * 主页的列表项内容 (item, composer, changed)。kind 0："时间线"——今日计划逐条（ScopedAction kind 1 →
 * PetComposeUtils.TimelineItem），已完成的标为完成。kind 1："数值"——快照的今日经验。
 */
public final class SeriesContent implements Function3<Object, Object, Object, Object> {
    public final PetState state;
    public final long timestamp;
    public final int kind;

    public SeriesContent(PetState state, long timestamp, int kind) {
        this.state = state;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                ComposerImpl c = (ComposerImpl) composer;
                List plans = state.plans;
                for (Object o : plans) {
                    ScheduledPlan plan = (ScheduledPlan) o;
                    c.startMovableGroup(-969484717, plan.startAt);
                    TimelineEntry entry = new TimelineEntry(ScheduleModes.formatClockTime(plan.startAt),
                            ScheduleModes.stageLabel(plan.kind), ScheduleModes.formatHoursMinutes(plan.durationMinutes), plan.done);
                    new ScopedAction(entry, plan.done, false, 0).invoke(c, 0);
                    c.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // "数值"栏的今日经验（如 ContentLambda4 case 2：上限为正时"今日经验 已得 / 上限"，倍率、自己喂洗已满、
                // 目标 1-9 的任务进度记在下面一行）；力量/智力/魅力/战力是"属性"栏。
                DailyExp exp = state.snapshot == null ? null : state.snapshot.exp;
                if (exp == null || exp.limit <= 0L) return Unit.INSTANCE;
                ComposerImpl c = (ComposerImpl) composer;
                ColorScheme scheme = PetComposeUtils.currentScheme;
                PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(4f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 8f));
                PetComposeUtils.text(c, "今日经验 " + exp.gained + " / " + exp.limit, scheme.h, 15f, true);
                java.util.ArrayList<String> notes = new java.util.ArrayList<>();
                if (exp.rate > 1.0) notes.add("今日倍率 ×" + String.format("%.1f", exp.rate));
                if (exp.selfCareFull()) notes.add("自己喂洗的经验已满");
                for (Object o : exp.items) {
                    ExpItem task = (ExpItem) o;
                    if (1L <= task.target && task.target < 10L) notes.add(kotlin.text.StringsKt.take(task.name, 8) + " " + task.done + "/" + task.target);
                }
                if (!notes.isEmpty()) PetComposeUtils.text(c, String.join(" · ", notes), scheme.h, 13f, false);
                c.endGroup(true);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SeriesContent kind " + kind);
        }
    }
}
