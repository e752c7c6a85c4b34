/*
 * Delegates coroutine resumption calls to a wrapped listener so it can act as a send-side waiter
 * of a lock. Every method but onSend forwards unchanged; onSend resumes the listener with a
 * wrapper bound to the lock state and this object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDelegate implements SendChannel, SuspendWaiter {
    public final LockState owner;
    public final Listener delegate;

    public CoroutineDelegate(LockState owner, Listener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void write(QueueSegment segment, int index) {
        this.delegate.write(segment, index);
    }

    @Override
    public final void resume2(Object value) {
        this.delegate.resume2(value);
    }

    @Override
    public final ResumeToken onSend(Object element, CancelCallback onCancellation) {
        Unit unit = (Unit) element;
        LockState owner;
        LambdaWrapper2 lambdaWrapper2 = new LambdaWrapper2(owner = this.owner, this);
        // A non-null token means the resume succeeded, and only then is the lock's owner field
        // cleared.
        ResumeToken token = this.delegate.tryResume(unit, lambdaWrapper2);
        if (token != null) {
            LockState.OWNER.set(owner, null);
        }
        return token;
    }

    @Override
    public final boolean closeWith(Throwable error) {
        return this.delegate.closeWith(error);
    }

    @Override
    public final void resume(Object value) {
        this.delegate.resume(value);
    }
}
