// Stand-in for androidx.core's WindowInsetsAnimationCompat as an InsetsAnimationCallback argument (no member is called).
package unnamed;

public class AnimationCompat {
}
