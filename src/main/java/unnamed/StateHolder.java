package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one shared AtomicReference, starting at MultiModeStrategy.DEFAULT_POLICY, for atomic reads
 * and swaps.
 */
public abstract class StateHolder {
    public static final AtomicReference stateRef;

    static {
        stateRef = new AtomicReference(MultiModeStrategy.DEFAULT_POLICY);
    }
}
