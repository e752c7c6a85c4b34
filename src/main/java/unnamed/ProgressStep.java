/*
 * A drawing-scope callback that, unless useFixed is set, paints a three-stop gradient over the
 * scope's layer. The stops are base, a variant from PackedColor.withLuminance(0.9f, period), then
 * base again. They run horizontally across one layer width, centered at ratio times that width,
 * and top to bottom from 0 to the layer's second bound. The gradient is applied through
 * Layer.update.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class ProgressStep implements Function1 {
    public final boolean useFixed;
    public final long period;
    public final float ratio;

    public ProgressStep(boolean useFixed, long period, float ratio) {
        this.useFixed = useFixed;
        this.period = period;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object obj) {
        en0 scope = (en0) obj;
        Layer layer = scope.e;

        // When useFixed is true nothing is drawn and only Unit is returned.
        if (!this.useFixed) {
            // The high 32 bits of getBounds hold the width used for the horizontal span.
            float intBitsToFloat = Float.intBitsToFloat((int)(layer.getBounds()>>32));
            List list = CollectionsKt.listOf(new PackedColor[]{
                    new PackedColor(PackedColor.baseColor),
                    new PackedColor(PackedColor.withLuminance(0.9f,this.period)),
                    new PackedColor(PackedColor.baseColor)
            });
            // Example: width 200 and ratio 0.25 give center 50 and half-width 100, so the gradient
            // runs from x = -50 to x = 150.
            float f = this.ratio * intBitsToFloat;
            float f2 = intBitsToFloat * 0.5f;
            // Start point packed as two floats: x = center minus half-width in the high bits, y =
            // 0 in the low bits.
            long intBitsToFloat2 = (((long) Float.floatToRawIntBits(f - f2)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 0xffffffffL);
            // End point: x = center plus half-width, y = the low 32 bits of getBounds.
            long intBitsToFloat3 = (((long) Float.floatToRawIntBits(f + f2)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(layer.getBounds()&-1)))) & 0xffffffffL);
            Layer.update(scope, new Stops(intBitsToFloat2, intBitsToFloat3, list), 0L, 0L, 0f, null, 126);
        }
        return Unit.INSTANCE;
    }
}
