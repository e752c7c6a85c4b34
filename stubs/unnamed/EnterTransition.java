// Stand-in for androidx.compose.animation.EnterTransition (plus combines two); the stand-in animates nothing.
package unnamed;

public class EnterTransition {
    public EnterTransition plus(EnterTransition other) {
        return this;
    }

    /** plus under the name combine. */
    public EnterTransition combine(EnterTransition other) {
        return plus(other);
    }
}
