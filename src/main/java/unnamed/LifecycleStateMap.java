/*
 * Lookup table from LifecycleState ordinals to case numbers used by switches over that enum:
 * CREATED 1 through INITIALIZED 5.
 */
package unnamed;

public abstract class LifecycleStateMap {

    // Maps each lifecycle state's ordinal to its switch case index.
    public static final int[] $SwitchMap$unnamed$LifecycleState;

    static {
        int[] ordinals = new int[LifecycleState.values().length];
        try {
            // Each constant is set in its own try, so a constant absent at runtime leaves its slot
            // at 0 instead of failing class initialization.
            ordinals[LifecycleState.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleState.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleState.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleState = ordinals;
    }
}
