package unnamed;

import java.util.Comparator;

/* R8 合并的比较器。kind 19：计划按开始时刻；kind 26：账本行按开始时刻。 */
public final class Selector implements Comparator<Object> {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 19:
                return Long.compare(((ScheduledPlan) a).startAt, ((ScheduledPlan) b).startAt);
            case 26:
                return Long.compare(((ScheduleEntry) a).startMillis, ((ScheduleEntry) b).startMillis);
            default:
                throw new IllegalStateException("Selector kind " + kind);
        }
    }
}
