/*
 * Holds a fixed on/off flag, a float progress state starting at 0, and an atomic job slot that
 * starts empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ToggleState {
    public final boolean isOn;
    public final FloatState progressValue;
    public final AtomicReference job;

    public ToggleState(boolean on) {
        this.isOn = on;
        this.job = new AtomicReference(null);
        this.progressValue = new FloatState(0.0f);
    }
}
