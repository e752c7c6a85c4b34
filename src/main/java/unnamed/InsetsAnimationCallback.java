/*
 * Base for window-insets animation listeners: subclasses must supply onStart and onProgress, while
 * onPrepare and onEnd default to no-ops; dispatchMode is fixed at construction.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public InsetsHolder lastInsets;
    public final int dispatchMode;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(AnimationCompat runningAnimation) {
    }

    public abstract BoundsCompat onStart(AnimationCompat animation, BoundsCompat bounds);

    public void onEnd(AnimationCompat animation) {
    }

    public abstract InsetsHolder onProgress(InsetsHolder insets, List runningAnimations);
}
