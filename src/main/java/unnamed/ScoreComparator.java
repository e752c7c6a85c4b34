package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * R8 合并的比较器（kind 7）：按火花状态排火花池里的 uin——待续火的先踩（再不踩就断），
 * 然后是火花中，没有火花的最后。
 */
public final class ScoreComparator implements Comparator {
    public final int kind;
    public final Map sparksByUin;

    public ScoreComparator(int kind, Map sparksByUin) {
        this.kind = kind;
        this.sparksByUin = sparksByUin;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(rank(a), rank(b));
    }

    private int rank(Object uin) {
        SparkEntry spark = (SparkEntry) sparksByUin.get(uin);
        if (spark == null || spark.kind == FlameState.UNLIT) {
            return 2;
        }
        return spark.kind == FlameState.REKINDLE ? 0 : 1;
    }
}
