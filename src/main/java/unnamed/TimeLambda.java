/*
 * Only kind 4 does work; every other kind returns null. Kind 4 reads the spark reminder setting as
 * minutes from midnight through FriendSettings, passing the setting's default, and formats it as
 * HH:mm. For example, 1290 gives 21:30.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * R8 合并的一参函数（new TimeLambda(kind)）：火花页时间行（LocalProvider 26）的函数。kind 4：设好的熄灭提醒时刻
 * （spark_tonight_at，从零点起的分钟数）写成 "HH:mm"；其余 kind 的函数体不在树里，答 null。
 */
public final class TimeLambda implements Function1 {
    public final int kind;

    public TimeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 4) return null;
        SettingDefinition at = AppSettings.sparkTonightAt;
        return clock(((FriendSettings) obj).getInt((Integer) at.defaultValue, at.key));
    }

    static String clock(int minutes) {
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }
}
