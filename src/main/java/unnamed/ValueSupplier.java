/*
 * Supplies a new PackedSize holding the size currently stored in the held State. Kind 0 and every
 * other kind produce the same result.
 */
package unnamed;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final State state;

    public ValueSupplier(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        State state = this.state;
        switch (i) {
            case 0:
                return new PackedSize(((PackedSize) state.getValue()).size);
            default:
                ValueConverter converter = ValueDefaults.converter;
                return new PackedSize(((PackedSize) state.getValue()).size);
        }
    }
}
