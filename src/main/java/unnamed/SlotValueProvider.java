package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the value at a fixed index in the slot owner's buffer. It reads the store
 * and buffer fields afresh on each call.
 */
public final class SlotValueProvider implements Function0 {
    public final SlotOwner slots;
    public final int index;

    public SlotValueProvider(SlotOwner slots, int i) {
        this.slots = slots;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        SlotOwner receiver = this.slots;
        SlotStore store = receiver.store;
        SlotBuffer buffer = store.buffer;
        int index = this.index;
        Object value = buffer.get(index);
        return value;
    }
}
