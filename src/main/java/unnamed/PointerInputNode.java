package unnamed;

public final class PointerInputNode extends Node2 implements ViewOwner {

    public final WeightCache callback;

    public PointerInputNode(WeightCache callback) {
        this.callback = callback;
    }

    /**
     * Passes the receiver unchanged to the callback given at construction.
     */
    @Override
    public final void applyTo(PetDialog receiver) {
        this.callback.invoke(receiver);
    }
}
