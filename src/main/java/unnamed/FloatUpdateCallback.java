package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes each animated value to a FloatSetter and then calls the controller's onUpdate callback,
 * returning Unit.
 */
public final class FloatUpdateCallback implements Function1 {
    public final int mode;
    public final FloatSetter scaleSetter;
    public final UpdateController controller;

    public FloatUpdateCallback(FloatSetter scaleSetter, UpdateController controller, int i) {
        this.mode = i;
        this.scaleSetter = scaleSetter;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object0) {
        int mode = this.mode;
        Unit unitObj = Unit.INSTANCE;
        UpdateController controller = this.controller;
        FloatSetter scaleSetter = this.scaleSetter;
        // The argument must be an AnimatedValue whose current value is a Number; any other type
        // throws ClassCastException.
        AnimatedValue measured = (AnimatedValue) object0;
        // Both branches do the same work, so mode does not change the outcome. The value is always
        // set before onUpdate runs.
        switch (mode) {
            case 0: {
                float value = ((Number) measured.currentValue()).floatValue();
                scaleSetter.set(value);
                controller.onUpdate.invoke();
                return unitObj;
            }
            default: {
                float value = ((Number) measured.currentValue()).floatValue();
                scaleSetter.set(value);
                controller.onUpdate.invoke();
                return unitObj;
            }
        }
    }
}
