/*
 * Ignores both its argument and its kind and always returns Boolean.TRUE, so any row that uses it
 * as a visibility check is shown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* R8 合并的设置目录函数（new ValueFunction(kind)）：kind 1 是主题色行、kind 2 是两个后台运行动作行的显示判断；
 * 函数体不在树里，按默认判断（总显示）给 true。 */
public final class ValueFunction implements Function1 {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
