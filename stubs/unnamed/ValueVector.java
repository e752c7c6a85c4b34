// Stand-in for androidx.compose.animation.core.AnimationVector as a RunningAnimation's spec: the stand-in animates
// nothing, so it holds no values.
package unnamed;

public class ValueVector {
}
