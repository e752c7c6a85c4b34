/*
 * Kind 9 casts the argument to String, passes it to AutoQqPet.reportStatus and returns Unit. Any
 * other kind throws IllegalStateException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* R8 合并的一参 lambda（new WrapperFactory(kind)），AutoQqPet.rebuildEngine 交给引擎。kind 9：上报状态串（AutoQqPet.reportStatus）。 */
public final class WrapperFactory implements Function1 {
    public final int kind;

    public WrapperFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 9:
                AutoQqPet.reportStatus((String) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("WrapperFactory kind " + kind);
        }
    }
}
