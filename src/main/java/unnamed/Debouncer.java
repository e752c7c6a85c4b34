/*
 * Batches settings changes: callers record count, first and last change times, nextDeadline says
 * when to recheck, and reset starts a new batch. clock is stored but not read here.
 */
package unnamed;

/**
 * 设置变更的合并计数（AutoQqPet.scheduleSettingsRecheck 在锁内改 count/firstAt/lastAt）：最后一次变更后安静
 * quietMillis 再复查一轮，但从第一次变更算起最多等 maxWaitMillis。
 */
public final class Debouncer {
    public interface Clock {
        Object read();
    }

    public final Clock clock;
    public final long quietMillis;
    public final long maxWaitMillis;
    public int count;
    public long firstAt;
    public long lastAt;

    public Debouncer(Clock clock, long quietMillis, long maxWaitMillis) {
        this.clock = clock;
        this.quietMillis = quietMillis;
        this.maxWaitMillis = maxWaitMillis;
    }

    public long nextDeadline() {
        // The sooner of quiet-after-last and cap-after-first, e.g. firstAt 1000, lastAt 5000,
        // quiet 3000, maxWait 6000 gives min(8000, 7000) = 7000.
        return Math.min(lastAt + quietMillis, firstAt + maxWaitMillis);
    }

    /** 复查开始时清零，返回这一批合并了几项。 */
    public synchronized int reset() {
        // Reads and clears in one synchronized step, so a change counted just before reset lands
        // in this batch, not the next.
        int n = count;
        count = 0;
        return n;
    }
}
