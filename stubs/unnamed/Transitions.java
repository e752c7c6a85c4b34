// Stand-in for androidx.compose.animation.EnterExitTransitionKt (fadeIn, expandIn, fadeOut, shrinkOut); the stand-in
// animates nothing, so each is a plain transition.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn() {
        return new EnterTransition();
    }

    public static EnterTransition expandIn(AnimationSpec spec, int defaults) {
        return new EnterTransition();
    }

    public static ExitTransition fadeOut() {
        return new ExitTransition();
    }

    public static ExitTransition shrinkOut(AnimationSpec spec, int defaults) {
        return new ExitTransition();
    }

    /** fadeIn under the name enter. */
    public static EnterTransition enter() {
        return fadeIn();
    }

    /** expandVertically/expandIn under the name enterStep. */
    public static EnterTransition enterStep(AnimationSpec spec, int defaults) {
        return expandIn(spec, defaults);
    }

    /** fadeOut under the name exit. */
    public static ExitTransition exit() {
        return fadeOut();
    }

    /** shrinkVertically/shrinkOut under the name exitStep. */
    public static ExitTransition exitStep(AnimationSpec spec, int defaults) {
        return shrinkOut(spec, defaults);
    }
}
