package unnamed;

import kotlin.Unit;

/* R8 合并的语义 lambda（fc0）：kind 6 是状态卡文字列的合并语义，替身不记语义。 */
public final class fc0 implements oa0 {
    public final int kind;

    public fc0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object semantics) {
        return Unit.INSTANCE;
    }
}
