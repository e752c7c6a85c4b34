package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Node that applies a stored callback to a PetDialog: applyTo passes the receiver straight to the
 * callback and discards its result.
 */
public final class PointerInputNode extends Node2 implements ViewOwner {

    public final Function1 callback;

    public PointerInputNode(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void applyTo(PetDialog receiver) {
        this.callback.invoke(receiver);
    }
}
