/*
 * Declares a context element for a unit of work that can be started, cancelled with a cause,
 * awaited, checked for activity, and observed through completion handlers and subscriptions.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask extends ContextElement {
    void cancel(CancellationException cause);

    boolean start();

    ChildLink invokeOnCompletion(ChildTask handler);

    CancellationException getCancellationException();

    Registration subscribe(CompletionCallback handler);

    Registration subscribeWith(boolean onError, boolean onComplete, Logger2 observer);

    boolean isActive();

    Object await(ManagedSession managedSession);
}
