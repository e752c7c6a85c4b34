/*
 * A draw node that handles touch events; unless an implementer overrides them, reset and onPause
 * both end in onComplete, it does not loop or mute, and its timeout is Defaults4.TIMEOUT.
 */
package unnamed;

public interface ActionHandler2 extends DrawNode {
    void onEvent(TouchEvent event, DrawParams params, long bounds);

    default boolean isLooping() {
        return false;
    }

    @Override
    default void reset() {
        this.onComplete();
    }

    void onComplete();

    default void onPause() {
        this.onComplete();
    }

    default long getTimeout() {
        return Defaults4.TIMEOUT;
    }

    default boolean isMuted() {
        return false;
    }
}
