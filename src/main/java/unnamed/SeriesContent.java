/*
 * Renders the day's plan list as timeline rows. For each ScheduledPlan in state.plans, in list
 * order, it formats the start time, stage label and duration through ScheduleModes into a
 * TimelineEntry. It then draws the entry with a ScopedAction inside a movable group. The kind
 * fixed at construction selects this branch.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * 主页的列表项内容 (item, composer, changed)。kind 0："时间线"——今日计划逐条（ScopedAction kind 1 →
 * PetComposeUtils.TimelineItem），已完成的标为完成。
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
                    // Keyed by startAt, so two plans starting at the same moment share a key.
                    c.startMovableGroup(-969484717, plan.startAt);
                    TimelineEntry entry = new TimelineEntry(ScheduleModes.formatClockTime(plan.startAt),
                            ScheduleModes.stageLabel(plan.kind), ScheduleModes.formatHoursMinutes(plan.durationMinutes), plan.done);
                    // plan.done goes both into the entry and directly to ScopedAction.
                    new ScopedAction(entry, plan.done, false, 0).invoke(c, 0);
                    c.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other kind throws on first composition.
                throw new IllegalStateException("SeriesContent kind " + kind);
        }
    }
}
