// Stand-in for the key a RunningAnimation belongs to (Compose's TransitionAnimationState key; no member is called).
package unnamed;

public class AnimationKey {
}
