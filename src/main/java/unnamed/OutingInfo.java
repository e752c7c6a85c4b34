/*
 * Immutable reading of a raw status row: the activity kind and name, an optional busy-until time,
 * and five flags. Each flag comes from one bit of the last constructor argument and is true when
 * that bit is clear. For example, 40 has bits 8 and 32 set, so busy and outing become false and
 * the other three true.
 */
package unnamed;

/*
 * QQ 侧原始状态行的解读：活动 kind/名字、忙到何时，以及 busy/employed/outing/care/notReady 五个标志。
 * 最后一参是 Kotlin 默认参数掩码：第 3..7 位清零的参数按给定（true）处理。
 */
public final class OutingInfo {
    public final String kind;
    public final String name;
    public final Long busyUntil;
    public final boolean busy;
    public final boolean employed;
    public final boolean outing;
    public final boolean care;
    public final boolean notReady;

    public OutingInfo(String kind, String name, Long busyUntil, int defaults) {
        this.kind = kind;
        this.name = name;
        this.busyUntil = busyUntil;
        this.busy = (defaults & 8) == 0;
        this.employed = (defaults & 16) == 0;
        this.outing = (defaults & 32) == 0;
        this.care = (defaults & 64) == 0;
        this.notReady = (defaults & 128) == 0;
    }
}
