// Stand-in for androidx.core's WindowInsetsCompat as an InsetsAnimationCallback argument (no member is called).
package unnamed;

public class InsetsHolder {
}
