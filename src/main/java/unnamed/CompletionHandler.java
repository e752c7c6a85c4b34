/*
 * Runs a stored action when it is notified, but only if the shared flow has not finished yet. It
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionHandler implements UnaryCallback {
    public final int kind;
    public final CompletionState flow;
    public final Action onComplete;

    public CompletionHandler(CompletionState completionState, Action action, int i) {
        this.kind = i;
        this.flow = completionState;
        this.onComplete = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Both kinds behave the same. The argument must be a Throwable or null, otherwise the cast
        // throws ClassCastException before any check runs.
        switch (this.kind) {
            case 0:
                if (!this.flow.isDone()) {
                    this.onComplete.run();
                }
                break;
            default:
                if (!this.flow.isDone()) {
                    this.onComplete.run();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
