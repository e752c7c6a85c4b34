/*
 * Resumes a suspended ScrollHandler.handleScroll call. invokeSuspend stores the delivered result
 * and sets the sign bit of state to mark the call as a resumption. It then re-enters handleScroll
 * with this continuation.
 */
package unnamed;

public final class AnimationContinuation extends ManagedSession {
    public long offset;
    public Object result;
    public int state;
    public final ScrollHandler owner;

    public AnimationContinuation(ScrollHandler owner, ManagedSession session) {
        super(session);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleScroll(0L, 0L, this);
    }
}
