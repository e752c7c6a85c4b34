package unnamed;

/**
 * Returns the composer's current value on demand; kind 0, set by the Marker constructor, supplies
 * no value.
 */
public final class ValueSupplier2 implements ValueSource {
	public final int kind;
	public final ComposeHostImpl composer;

	public ValueSupplier2(ComposeHostImpl composer, Marker marker) {
		this.kind = 0;
		this.composer = composer;
	}

	public ValueSupplier2(ComposeHostImpl composer, int kind) {
		this.kind = kind;
		this.composer = composer;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		ComposeHostImpl composer = this.composer;
		switch(kind) {
			case 0:
				// The Marker-based variant has no value to supply.
				throw null;
			case 1:
				return composer.currentValue();
			// Any kind other than 0 behaves exactly like kind 1.
			default:
				return composer.currentValue();
		}
	}
}
