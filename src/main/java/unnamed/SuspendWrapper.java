/*
 * Continuation object for SuspendSource.await. On resume it stores the result, sets the sign bit
 * of label, and calls await again with itself.
 */
package unnamed;

public final class SuspendWrapper extends tr {
    public Object result;
    public int label;
    public final SuspendSource owner;

    public SuspendWrapper(SuspendSource owner, tr completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.await(this);
    }
}
