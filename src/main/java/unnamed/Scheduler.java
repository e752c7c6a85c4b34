/*
 * Two ways to request the next tick, each tagged with a reason string.
 */
package unnamed;

/** 排下一次 tick：相对延时或绝对时刻。 */
public interface Scheduler {
    void scheduleAfter(long delayMs, String reason);

    void scheduleAt(long triggerAtMillis, String reason);
}
