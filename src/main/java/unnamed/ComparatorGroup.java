package unnamed;

import java.util.Comparator;

/** R8 合并的比较 lambda（DayPlanner）：13 候选按 rate 从高到低。 */
public final class ComparatorGroup implements Comparator {
    public final int kind;

    public ComparatorGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // 13: candidates, highest rate first
        return Double.compare(((Candidate) b).getRate(), ((Candidate) a).getRate());
    }
}
