/*
 * A failure from a local exception; behaves exactly like FailureResult.
 */
package unnamed;

/** 本地异常导致的失败（指令处理器里的叫法）。 */
public final class ExceptionResult extends FailureResult {
    public ExceptionResult(String text) {
        super(text);
    }
}
