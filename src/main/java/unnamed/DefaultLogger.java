/*
 * One-argument callback: kind 2 ignores its argument and returns Unit, and any other kind throws
 * IllegalStateException on invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* R8 合并的一参 lambda（new DefaultLogger(kind)）。kind 2：PetCareTask 提醒的缺省去处，什么也不做。 */
public final class DefaultLogger implements Function1 {
    public final int kind;

    public DefaultLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DefaultLogger kind " + kind);
        }
    }
}
