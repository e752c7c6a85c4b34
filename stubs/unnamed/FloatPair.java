// Stand-in for androidx.compose.animation.core.AnimationVector2D (v1, v2), under the name the decompiled files use.
package unnamed;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
