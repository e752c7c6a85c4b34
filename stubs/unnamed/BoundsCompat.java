// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat as an InsetsAnimationCallback argument (no
// member is called).
package unnamed;

public class BoundsCompat {
}
