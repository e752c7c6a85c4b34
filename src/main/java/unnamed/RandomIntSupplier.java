/*
 * Each call returns ProtoParser.encodeVarintField applied to field number 1 and the stored bound.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RandomIntSupplier implements Function0 {
    public final int bound;

    public RandomIntSupplier(int bound) {
        this.bound = bound;
    }

    @Override
    public final Object invoke() {
        return ProtoParser.encodeVarintField(1, bound);
    }
}
