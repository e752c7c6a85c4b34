/*
 * Draw callback for an AnimatedSize scope. It passes onDraw a PulseDrawStep built from the shape
 * supplier, the mirrored flag, a bitmap cache and a color filter that combines mode 5 with
 * pulseOffset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PulseDrawing implements Function1 {
    public final long pulseOffset;
    public final Function0 pulseShape;
    public final boolean mirrored;

    public PulseDrawing(long pulseOffset, Function0 pulseShape, boolean mirrored) {
        this.pulseOffset = pulseOffset;
        this.pulseShape = pulseShape;
        this.mirrored = mirrored;
    }

    /**
     * invoke returns whatever onDraw returns. The argument is cast on each use, so an argument
     * that is not an AnimatedSize throws ClassCastException.
     */
    @Override
    public Object invoke(Object scope) {
        // The cache is built for a radius of half the current width.
        return ((AnimatedSize)scope).onDraw(new PulseDrawStep(this.pulseShape, this.mirrored, ComposeUtils2.renderIntoBitmapCache(((AnimatedSize)scope), Float.intBitsToFloat(((int)(((AnimatedSize)scope).state.getSize() >> 0x20))) / 2f), new BlendModeColorFilter(5, this.pulseOffset)));
    }
}
