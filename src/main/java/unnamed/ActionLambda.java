/*
 * For kind 25, builds the spark-reminder time choices. These are minutes 1200, 1260, 1320 and 1380
 * plus the configured sparkTonightAt value, deduplicated and sorted by a TreeSet. Each becomes an
 * Info of the minute count and its TimeLambda.clock text. A setting of 1290 adds a fifth entry;
 * 1320 adds none. Other kinds return null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* R8 合并的一参函数（new ActionLambda(kind)）：火花页时间行（LocalProvider 26）的函数。kind 25：可选的熄灭提醒时刻
 * （Info：分钟数、"HH:mm"；晚上 20-23 点整，和设好的那个，如果不在其中）；其余 kind 答 null。 */
public final class ActionLambda implements Function1 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 25) return null;
        SettingDefinition at = AppSettings.sparkTonightAt;
        java.util.TreeSet<Integer> times = new java.util.TreeSet<>(java.util.Arrays.asList(1200, 1260, 1320, 1380));
        times.add(((FriendSettings) obj).getInt((Integer) at.defaultValue, at.key));
        java.util.ArrayList out = new java.util.ArrayList();
        for (int m : times) out.add(new Info(String.valueOf(m), TimeLambda.clock(m)));
        return out;
    }
}
