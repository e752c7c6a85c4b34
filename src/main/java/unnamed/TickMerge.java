/*
 * Holds the single process-wide MergeTracker that TickDriver feeds with the sources of merged tick
 * requests.
 */
package unnamed;

/** tick 期间被合并的请求（一份，进程内）。 */
public final class TickMerge {
    public static final MergeTracker tracker = new MergeTracker(5000L);
}
