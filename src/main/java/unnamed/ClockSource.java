/*
 * Holds one timestamp that update replaces and now reads; the field is volatile, so a value
 * written on one thread is visible to readers on another.
 */
package unnamed;

/* 状态监视器的"现在"：每次刷新前更新一次，整轮状态按同一时刻计算。 */
public final class ClockSource {
    private volatile long now;

    public ClockSource(long now) {
        this.now = now;
    }

    public void update(long now) {
        this.now = now;
    }

    public long now() {
        return now;
    }
}
