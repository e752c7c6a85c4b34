/*
 * Adds no behaviour; it passes the code and message straight to StacklessCancellation.
 */
package unnamed;

public final class CodedError extends StacklessCancellation {
    public CodedError(int cancellationCode, String msg) {
        super(cancellationCode, msg);
    }
}
