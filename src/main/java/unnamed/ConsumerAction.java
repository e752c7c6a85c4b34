/*
 * A two-argument function that casts its first argument to a composer and shows the stored label
 * and callback through one of two renderers chosen by kind, then returns Unit; the second argument
 * is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsumerAction implements Function2 {
    public final int kind;
    public final String label;
    public final Function1 callback;

    /**
     * The first constructor argument is discarded.
     */
    public ConsumerAction(int ignored, int kind, Function1 callback, String label) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object type, Object type2) {
        vp composer = (vp) type;

        // Only kind 0 uses Illuminants.showLabeled with fz.b0(49); every other value goes to
        // LabelViews.showLabeled with fz.b0(433).
        switch (this.kind) {
            case 0:
                Illuminants.showLabeled(label, callback, composer, fz.b0(49));
                break;
            default:
                LabelViews.showLabeled(label, callback, composer, fz.b0(433));
                break;
        }

        return Unit.INSTANCE;
    }
}
