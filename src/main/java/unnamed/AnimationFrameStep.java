/*
 * Callback run with a frame time in nanoseconds: it takes the FrameScope currently held in holder
 * and passes it, with the stored offset, owner, tracker and next callback, to Ranges.advance, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class AnimationFrameStep implements Callback {

    public final Repository holder;
    public final float offset;
    public final Owner owner;
    public final Tracker tracker;
    public final Callback next;

    public AnimationFrameStep(Repository holder, float offset, Owner owner, Tracker tracker, Callback next) {
        this.holder = holder;
        this.offset = offset;
        this.owner = owner;
        this.tracker = tracker;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        long nanos = (Long) obj;
        // holder.value is read at each call rather than at construction, so a FrameScope stored
        // there later is picked up.
        Object current = this.holder.value;
        FrameScope frameScope = (FrameScope) current;
        Ranges.advance(frameScope, nanos, this.offset, this.owner, this.tracker, this.next);
        return Unit.INSTANCE;
    }
}
