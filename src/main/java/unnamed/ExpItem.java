/*
 * One daily experience task with its progress toward a target and the experience it earned.
 */
package unnamed;

/** 一项今日经验任务：名称、动作（feed/bath/friend_care/visit/poke）、已做、目标、得到的经验。 */
public final class ExpItem {
    public final String name;
    public final String action;
    public final long done;
    public final long target;
    public final long earned;

    public ExpItem(String name, String action, long done, long target, long earned) {
        this.name = name;
        this.action = action;
        this.done = done;
        this.target = target;
        this.earned = earned;
    }

    /**
     * True once done reaches target. A target of 0 counts as completed from the start.
     */
    public boolean completed() {
        return done >= target;
    }
}
