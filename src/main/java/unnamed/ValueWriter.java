package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes its three longs as varints under field numbers 1, 2 and 3, in that order, to the
 * ProtoWriter it is given.
 */
public final class ValueWriter implements Function1 {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public ValueWriter(long j, long j2, long j3) {
        this.firstValue = j;
        this.secondValue = j2;
        this.thirdValue = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ProtoWriter, otherwise the cast throws before anything is
        // written.
        ProtoWriter writer = (ProtoWriter) obj;
        writer.addVarint(1, this.firstValue);
        writer.addVarint(2, this.secondValue);
        writer.addVarint(3, this.thirdValue);
        return Unit.INSTANCE;
    }
}
