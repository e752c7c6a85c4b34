/*
 * A single function class whose behavior is chosen by kind. Kind 5 returns TRUE, and every other
 * kind returns Unit. The argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* R8 合并的设置行默认函数（new PresetMapper(kind)）：kind 5 是行的默认判断（总显示），kind 4 是开关行的默认
 * 附加动作（没有）。参数是 FriendSettings。 */
public final class PresetMapper implements Function1 {
    public final int kind;

    public PresetMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Only 5 is special. Kind 4 and any unknown kind fall through to Unit.
        switch (kind) {
            case 5:
                return Boolean.TRUE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
