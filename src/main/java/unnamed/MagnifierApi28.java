/*
 * Shows an Android Magnifier at centers packed into longs, each holding two float bit patterns: x
 * in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierApi28 extends MagnifierBase {
    @Override
    public final void update(long sourceCenter, long magnifierCenter) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        Magnifier magnifier = this.magnifier;
        // A specified magnifier center also places the magnifier itself.
        if ((magnifierCenter & 9223372034707292159L) != 9205357640488583168L) {
            // Example: a long whose high word holds the bits of 10f and whose low word holds 20f
            // unpacks to x 10 and y 20.
            magnifier.show(
                    Float.intBitsToFloat((int) (sourceCenter >> 32)), 
                    Float.intBitsToFloat((int) (sourceCenter & 4294967295L)),
                    Float.intBitsToFloat((int) (magnifierCenter >> 32)), 
                    Float.intBitsToFloat((int) (4294967295L & magnifierCenter)));
        } else {
            // Otherwise only the source center is passed, and the platform places the magnifier.
            magnifier.show(
                    Float.intBitsToFloat((int) (sourceCenter >> 32)),
                    Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        }
    }

	public MagnifierApi28(Magnifier magnifier) {
		super(magnifier);
	}
}
