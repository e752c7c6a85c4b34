/*
 * Immutable left, top, right and bottom integers with field-wise equality, hashing and printing.
 */
package unnamed;

public final class InsetsValues {
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;

	public final int hashCode() {
		// Computes ((left*31 + top)*31 + right)*31 + bottom; for 1, 2, 3, 4 that is
		// ((31+2)*31+3)*31+4 = 31810.
		return this.bottom + ((this.right + ((this.top + (this.left * 31)) * 31)) * 31);
	}

	public InsetsValues(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof InsetsValues)) {
			return false;
		}
		InsetsValues insetsValues = (InsetsValues) obj;
		return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
	}

	public final String toString() {
		return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
	}
}
