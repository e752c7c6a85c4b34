/*
 * A value pair of an alpha and an AnimationSpec, with equals, hashCode and toString built over
 * both fields.
 */
package unnamed;

/**
 * 淡入淡出效果的效果数据
 */
public final class FadeData {
    public final float alpha;
    public final AnimationSpec animationSpec;
    
    public FadeData(float alpha, AnimationSpec divider) {
        this.alpha = alpha;
        this.animationSpec = divider;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeData)) {
            return false;
        }
        FadeData fadeData = (FadeData) other;
        // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f, which
        // matches Float.hashCode used in hashCode.
        if (Float.compare(this.alpha, fadeData.alpha) != 0) {
            return false;
        }
        if (!ComposeUtils2.safeEquals(this.animationSpec, fadeData.animationSpec)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields as spec hash plus alpha hash times 31, using the same two fields
        // that equals compares.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }
    
    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
