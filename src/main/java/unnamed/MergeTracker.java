/*
 * Holds at most one pending source: merge overwrites it, and takePending returns it and clears it.
 * Both methods are synchronized. Example: merge("a") then merge("b") makes takePending give "b",
 * then null.
 */
package unnamed;

/** tick 闸门挡下的请求：记下最近一个来源，跑完的那一轮取走它（takePending），delayMillis 后补跑一次。 */
public final class MergeTracker {
    public final long delayMillis;
    private String pending;

    public MergeTracker(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public synchronized void merge(String source) {
        pending = source;
    }

    public synchronized String takePending() {
        String p = pending;
        pending = null;
        return p;
    }
}
