/*
 * Immutable catalog entry with ten constructor-set fields; ItemFormatter reads name, timeText,
 * canDo and reason to log it, showing reason only when canDo is false.
 */
package unnamed;

/** 场景目录的一项（课程/岗位/冒险）：名、子事件号、能否开、花费、时长、收益、不可开原因、附加说明、介绍、图。 */
public final class JobEntry {
    public final String name;
    public final long subEventType;
    public final boolean canDo;
    public final String cost;
    public final String timeText;
    public final String reward;
    public final String reason;
    public final String extra;
    public final String detail;
    public final String img;

    public JobEntry(String name, long subEventType, boolean canDo, String cost, String timeText, String reward,
            String reason, String extra, String detail, String img) {
        this.name = name;
        this.subEventType = subEventType;
        this.canDo = canDo;
        this.cost = cost;
        this.timeText = timeText;
        this.reward = reward;
        this.reason = reason;
        this.extra = extra;
        this.detail = detail;
        this.img = img;
    }
}
