/*
 * Orders map entries by their numeric value; kind is stored but never read.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/** 合并的比较器；kind 10：按值从大到小（日报只留最多的几项决策）。 */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // b's value is compared against a's, so larger values sort first, e.g. values 3 and 5
        // order as 5, then 3; values must be Numbers.
        return Integer.compare(((Number) ((Map.Entry) b).getValue()).intValue(),
                ((Number) ((Map.Entry) a).getValue()).intValue());
    }
}
