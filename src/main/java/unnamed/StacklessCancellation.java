package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation that skips the stack walk and uses a shared trace array instead.
 */
public abstract class StacklessCancellation extends CancellationException {
    public final int kind;

    public StacklessCancellation(int kind, String message) {
        super(message);
        this.kind = kind;
    }

    /**
     * super is never called, so no frames are captured. Every kind sets the shared empty
     * StackTraces.EMPTY.
     */
    @Override
    public final Throwable fillInStackTrace() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                this.setStackTrace(StackTraces.EMPTY);
                return this;
            } else {
                this.setStackTrace(StackTraces.EMPTY);
                return this;
            }
        } else {
            this.setStackTrace(StackTraces.EMPTY);
            return this;
        }
    }
}
