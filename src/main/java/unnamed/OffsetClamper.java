/*
 * Default logic limiting a move of delta from pointerValue against itemSize.
 */
package unnamed;

public interface OffsetClamper {
	public static final qi helper = qi.a;

	default float clampOffset(float delta, float pointerValue, float itemSize) {
		float end = pointerValue + delta;
		// Already fully inside the available space: nothing to move
		if (delta >= 0.0F && end <= itemSize || delta < 0.0F && end > itemSize) {
			return 0.0F;
		}
		// Returns whichever of delta and overflow is smaller in magnitude: delta 5 from 8 with
		// size 10 gives overflow 3, which is returned.
		float abs = Math.abs(delta);
		float overflow = end - itemSize;
		if (abs < Math.abs(overflow)) {
			return delta;
		}
		return overflow;
	}
}
