/*
 * An immutable row of daily experience: its label, a numeric kind, and whether it is done.
 */
package unnamed;

/** 每日经验里的一行任务：标签、类别、是否已完成。 */
public final class ExperienceEntry {
    public final String label;
    public final long kind;
    public final boolean done;

    public ExperienceEntry(String label, long kind, boolean done) {
        this.label = label;
        this.kind = kind;
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }
}
