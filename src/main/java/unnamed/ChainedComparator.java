/*
 * Adds a tie-breaker to an earlier comparator. The previous comparator decides first, and only on
 * a tie does kind choose a key, looked up in the shared map by each compared value.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/*
 * 火花踩的先后的后续键（thenBy，new ChainedComparator(前一个, 表, kind)）：前一个比不出时，
 * kind 1：火花天数长的先（好友火花表）；kind 2：上次踩得早的先（spark_last，没踩过的最先）；kind 0：筛出来的原顺序。
 */
public final class ChainedComparator implements Comparator {
    public final Comparator previous;
    public final Map map;
    public final int kind;

    public ChainedComparator(Comparator previous, Map map, int kind) {
        this.previous = previous;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Any non-zero result from the earlier comparator wins, so the map is consulted only for
        // ties.
        int c = previous.compare(a, b);
        if (c != 0) {
            return c;
        }
        switch (kind) {
            case 1:
                // The arguments are swapped so that more days sort first; a value with no entry
                // counts as 0 days, so an entry with 5 days comes before a missing one.
                return Integer.compare(days(b), days(a));
            case 2:
                // Ascending by the stored number; a missing or non-numeric entry counts as 0, so
                // it sorts before any positive value.
                return Long.compare(number(a), number(b));
            // Same ascending-by-number order as kind 2.
            case 0:
                return Long.compare(number(a), number(b));
            default:
                throw new IllegalStateException("ChainedComparator kind " + kind);
        }
    }

    private int days(Object uin) {
        SparkEntry e = (SparkEntry) map.get(uin);
        return e != null ? e.days : 0;
    }

    private long number(Object uin) {
        Object v = map.get(uin);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }
}
