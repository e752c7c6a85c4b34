/*
 * Immutable snapshot of one day's experience totals, with value-based equals, hashCode and
 * toString and one query over its task rows.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.StringsKt;

/** 每日经验快照：今日经验、上限、倍率和任务行。 */
public final class ExperienceReport {
    public final long today;
    public final long cap;
    public final double multiplier;
    public final ArrayList<ExperienceEntry> tasks;

    public ExperienceReport(long today, long cap, double multiplier, ArrayList<ExperienceEntry> tasks) {
        this.today = today;
        this.cap = cap;
        this.multiplier = multiplier;
        this.tasks = tasks;
    }

    /** 找第一条类别为 3000 或标签含"自己"且含"喂"/"洗"的任务，返回它是否已完成。 */
    public final boolean isSelfCareDone() {
        ArrayList<ExperienceEntry> tasks = this.tasks;
        int size = tasks.size();
        // Only the first matching row decides the result. If it is not done, a later matching row
        // that is done is still ignored. An empty list gives false.
        ExperienceEntry found = null;
        for (int i = 0; i < size; i++) {
            ExperienceEntry entry = tasks.get(i);
            String label = entry.label;
            if (entry.kind == 3000L
                    || (StringsKt.contains(label, "\u81ea\u5df1", false)
                            && (StringsKt.contains(label, "\u5582", false) || StringsKt.contains(label, "\u6d17", false)))) {
                found = entry;
                break;
            }
        }
        return found != null && found.isDone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperienceReport)) {
            return false;
        }
        ExperienceReport that = (ExperienceReport) obj;
        // Double.compare treats two NaN multipliers as equal and treats 0.0 and -0.0 as different,
        // which == would not.
        return this.today == that.today
                && this.cap == that.cap
                && Double.compare(this.multiplier, that.multiplier) == 0
                && this.tasks.equals(that.tasks);
    }

    @Override
    public final int hashCode() {
        // Folds today, cap, multiplier and tasks in that order with factor 31, so the hash uses
        // exactly the fields that equals compares.
        int withCap = StringBuilderUtils.hashLong(Long.hashCode(this.today) * 31, 31, this.cap);
        int withMultiplier = TextBuilder.hashDouble(this.multiplier, withCap, 31);
        return this.tasks.hashCode() + withMultiplier;
    }

    @Override
    public final String toString() {
        // The printed label is DailyExp rather than the class name.
        return "DailyExp(today=" + this.today + ", cap=" + this.cap + ", multiplier=" + this.multiplier + ", tasks=" + this.tasks + ")";
    }
}
