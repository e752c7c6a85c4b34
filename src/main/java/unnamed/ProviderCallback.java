/*
 * Turns a no-argument supplier into a one-argument callback that ignores its argument. Kinds 0 to
 * 3 call the supplier and return Unit, kind 5 returns its result as a float, and kind 4 and any
 * other kind return it cast to a draw scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderCallback implements Function1 {
    public final int kind;
    public final Function0 supplier;

    public ProviderCallback(Function0 call, int i) {
        this.kind = i;
        this.supplier = call;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.supplier.invoke();
                return unit;
            case 1:
                this.supplier.invoke();
                return unit;
            case 2:
                this.supplier.invoke();
                return unit;
            case 3:
                this.supplier.invoke();
                return unit;
            case 4:
                return (DrawScope) this.supplier.invoke();
            case 5:
                // The supplier must return a Number here, otherwise the cast throws.
                return ((Number) this.supplier.invoke()).floatValue();
            default:
                return (DrawScope) this.supplier.invoke();
        }
    }
}
