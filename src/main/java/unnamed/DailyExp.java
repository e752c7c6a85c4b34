/*
 * Today's experience: gained, cap, rate, and the task items. selfCareFull reads only the feed and
 * bath items, and toString prints the item count rather than the items.
 */
package unnamed;

import java.util.ArrayList;

/** 今日经验：已得、上限、倍率，以及各项经验任务（ExpItem）。 */
public final class DailyExp {
    public final long gained;
    public final long limit;
    public final double rate;
    public final ArrayList items;

    public DailyExp(long gained, long limit, double rate, ArrayList items) {
        this.gained = gained;
        this.limit = limit;
        this.rate = rate;
        this.items = items;
    }

    /** 自己护理（喂食、洗澡）的经验任务都做满了；没有这类任务时为 false。 */
    public boolean selfCareFull() {
        // any flips once the first feed or bath item is seen; every element must be an ExpItem or
        // the cast throws.
        boolean any = false;
        for (Object o : items) {
            ExpItem item = (ExpItem) o;
            if ("feed".equals(item.action) || "bath".equals(item.action)) {
                any = true;
                if (!item.completed()) {
                    return false;
                }
            }
        }
        return any;
    }

    @Override
    public String toString() {
        // Only items.size() is printed, keeping the log line short however many items there are.
        return "DailyExp(gained=" + gained + ", limit=" + limit + ", rate=" + rate + ", items=" + items.size() + ")";
    }
}
