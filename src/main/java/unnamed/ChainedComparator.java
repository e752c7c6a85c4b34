package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * R8 合并的比较器：先按前一个比较器，相等时按 kind 比——
 * 1 火花天数多的先（map = uin → SparkEntry），2 上次踩得早的先（map = uin → 毫秒，没踩过的最先），
 * 0 原来的先后（map = uin → 位置）。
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
        int first = previous.compare(a, b);
        if (first != 0) {
            return first;
        }
        switch (kind) {
            case 1:
                return Integer.compare(days(b), days(a));
            case 2:
                return Long.compare(number(a, Long.MIN_VALUE), number(b, Long.MIN_VALUE));
            case 0:
                return Long.compare(number(a, Long.MAX_VALUE), number(b, Long.MAX_VALUE));
            default:
                throw new IllegalStateException("ChainedComparator kind " + kind);
        }
    }

    private int days(Object uin) {
        SparkEntry spark = (SparkEntry) map.get(uin);
        return spark == null ? 0 : spark.days;
    }

    private long number(Object uin, long missing) {
        Object n = map.get(uin);
        return n instanceof Number ? ((Number) n).longValue() : missing;
    }
}
