/*
 * A corner size fixed in dp. toPx ignores the shape size and converts the stored value through the
 * given density, so every shape gets the same corner at a given density. Equality compares sizes
 * with FloatUtils.equalsFloat, hashing uses Float.hashCode, and toString prints the size with a
 * ".dp" suffix.
 */
package unnamed;

public final class FixedCornerSize implements CornerBase {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, ScreenDensity density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FixedCornerSize) {
                FixedCornerSize corner = (FixedCornerSize) other;
                if (FloatUtils.equalsFloat(this.size, corner.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
