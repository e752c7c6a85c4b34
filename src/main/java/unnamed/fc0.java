/*
 * Ignores both its argument and its kind and returns Unit, so it adds nothing to the semantics it
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* R8 合并的语义 lambda（fc0）：kind 6 是状态卡文字列的合并语义，替身不记语义。 */
public final class fc0 implements Function1 {
    public final int kind;

    public fc0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
