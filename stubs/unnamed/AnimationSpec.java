// Stand-in for androidx.compose.animation.core.AnimationSpec (a tween/spring spec); the stand-in animates nothing.
package unnamed;

public class AnimationSpec {
}
