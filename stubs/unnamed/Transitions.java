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
}
