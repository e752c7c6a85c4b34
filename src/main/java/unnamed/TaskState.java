/*
 * Task status row: an id, a display name and three independent booleans. Nothing ties the flags
 * together, and each is set once in the constructor.
 */
package unnamed;

/** 一行任务状态：编号、显示名，三个标志（已开始、已领奖、待处理）。 */
public final class TaskState {
    public final String id;
    public final String name;
    public final boolean started;
    public final boolean rewarded;
    public final boolean pending;

    public TaskState(String id, String name, boolean started, boolean rewarded, boolean pending) {
        this.id = id;
        this.name = name;
        this.started = started;
        this.rewarded = rewarded;
        this.pending = pending;
    }
}
