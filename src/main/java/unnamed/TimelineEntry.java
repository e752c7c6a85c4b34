/*
 * Timeline row made of three display strings and a done flag, all set once in the constructor with
 * no checks.
 */
package unnamed;

/* 主页"时间线"的一行：开始时刻（HH:mm）、活动、时长说明、是否已完成。 */
public final class TimelineEntry {
    public final String time;
    public final String label;
    public final String detail;
    public final boolean done;

    public TimelineEntry(String time, String label, String detail, boolean done) {
        this.time = time;
        this.label = label;
        this.detail = detail;
        this.done = done;
    }
}
