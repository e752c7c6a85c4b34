package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * R8 合并的 joinToString 变换：把一项写成文本。存进 prefs 的（counts / rewards / reward_avg /
 * sch_steps / gold_curve）写成 key:值[:值…]，与 readCounts 的 ";" / ":" 同形；日志展示用 key=值。
 */
public final class EntryFormatter implements Function1 {
    public final int kind;

    public EntryFormatter(int kind, byte unused) {
        this.kind = kind;
    }

    private static String values(Object v) {
        if (v instanceof long[]) {
            StringBuilder sb = new StringBuilder();
            for (long x : (long[]) v) sb.append(':').append(x);
            return sb.toString();
        }
        if (v instanceof int[]) {
            StringBuilder sb = new StringBuilder();
            for (int x : (int[]) v) sb.append(':').append(x);
            return sb.toString();
        }
        return ":" + v;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 9: { // gold curve point (seconds, gold)
                Pair p = (Pair) o;
                return p.getFirst() + ":" + p.getSecond();
            }
            case 11: // day's decision kinds tally (log line)
            case 13: // decision counts (diag)
            case 14: { // income averages (diag)
                Map.Entry e = (Map.Entry) o;
                return e.getKey() + "=" + e.getValue();
            }
            default: { // 3, 6, 7, 8, 10, 12: stored map entries
                Map.Entry e = (Map.Entry) o;
                return e.getKey() + values(e.getValue());
            }
        }
    }
}
