/*
 * cc2 subclass with an empty constructor and one that passes an sc2 on to cc2.
 */
package unnamed;

public final class InsetsCompat extends cc2 {
	public InsetsCompat() {

	}

	public InsetsCompat(sc2 insets) {
		super(insets);
	}
}
