/*
 * A job that forwards send, receive, offer, iteration and select to its delegate and passes its
 * own cancellation and completion on to it. Cancelling calls delegate.g with true before the job's
 * own cancelImpl, while completion calls it with false.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DelegatingJob extends ExceptionCapableJob implements sk, IterableJob {

    public final bj delegate;

    public DelegatingJob(rt parentContext, bj delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancelSelf(CancellationException cause) {
        delegate.g(cause, true);
        cancelImpl(cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Does nothing once completed or already cancelling; a null cause is replaced by a
        // JobCancellationException with the default message.
        Object state = getState();
        if (!(state instanceof CompletedState)) {
            if (!(state instanceof CancellingState) || !((CancellingState) state).isCancelling()) {
                if (cause == null) {
                    cause = new JobCancellationException(defaultMessage(), null, this);
                }
                cancelSelf(cause);
            }
        }
    }

    @Override
    public final Object offerValue(Owner owner, Object value) {
        return delegate.d(owner, value);
    }

    @Override
    public final aj iterator() {
        bj channel = delegate;
        channel.getClass();
        return new aj(channel);
    }

    @Override
    public final void onCompletionInternal(Throwable cause, boolean handled) {
        // The failure goes to the context's coroutine exception handler only when delegate.g
        // returns false and the failure was not handled.
        if (!delegate.g(cause, false) && !handled) {
            ComposeUtils2.handleCoroutineException(context, cause);
        }
    }

    @Override
    public final void onCompleted(Object value) {
        // The value must be Unit or the cast throws.
        Unit unit = (Unit) value;
        delegate.g(null, false);
    }

    @Override
    public final Object selectClause(xy1 select) {
        bj channel = delegate;
        channel.getClass();
        return bj.D(channel, select);
    }

    @Override
    public final Object receive() {
        return delegate.q();
    }

    @Override
    public final Object send(Object value) {
        return delegate.s(value);
    }
}
