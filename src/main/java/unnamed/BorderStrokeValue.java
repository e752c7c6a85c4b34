/*
 * Pairs a width with a brush; width equality and text go through oz.b and oz.c rather than float
 * operators, and the hash is Float.hashCode(width) times 31 plus the brush hash.
 */
package unnamed;

public final class BorderStrokeValue {
	public final float width;
	public final nu1 brush;

	public BorderStrokeValue(float width, nu1 brush) {
		this.width = width;
		this.brush = brush;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BorderStrokeValue)) {
			return false;
		}
		BorderStrokeValue other = (BorderStrokeValue) obj;
		if (!oz.b(this.width, other.width) || !this.brush.equals(other.brush)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
	}

	@Override
	public final String toString() {
		return "BorderStroke(width=" + oz.c(this.width) + ", brush=" + this.brush + ")";
	}
}
