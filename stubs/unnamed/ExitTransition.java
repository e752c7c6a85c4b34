// Stand-in for androidx.compose.animation.ExitTransition (plus combines two); the stand-in animates nothing.
package unnamed;

public class ExitTransition {
    public ExitTransition plus(ExitTransition other) {
        return this;
    }

    /** plus under the name combine. */
    public ExitTransition combine(ExitTransition other) {
        return plus(other);
    }
}
