/*
 * Maps each FlameState ordinal to a switch label: REKINDLE to 1 and LIT to 2. Any other constant
 * stays 0, and a constant that no longer exists is skipped silently.
 */
package unnamed;

public abstract class FlameStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$FlameState;

    static {
        int[] ordinals = new int[FlameState.values().length];
        try {
            ordinals[FlameState.REKINDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FlameState.LIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$FlameState = ordinals;
    }
}
