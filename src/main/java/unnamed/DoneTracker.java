/*
 * Counts each finished task once per id and bumps the counter for its kind, answering whether
 * anything changed.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** 当日完成计数（DailyStore.recordDone）：同一个任务 id 只记一次；记了就在 counts[kind] 上加一，答 true（调用方落盘）。 */
public final class DoneTracker {
    private DoneTracker() {}

    public static boolean record(Map counts, Set doneIds, String kind, String id, long at) {
        // Empty kind or id is refused before doneIds is touched; a repeated id fails add and
        // leaves counts unchanged.
        if (kind.length() == 0 || id.length() == 0 || !doneIds.add(id)) {
            return false;
        }
        Object n = counts.get(kind);
        // A missing or non-numeric count starts at 0, so the first record of a kind stores 1.
        counts.put(kind, (n instanceof Number ? ((Number) n).intValue() : 0) + 1);
        return true;
    }
}
