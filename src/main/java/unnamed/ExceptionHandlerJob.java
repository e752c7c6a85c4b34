/*
 * A job that passes any exception it receives, together with its own context, to ComposeUtils2 and
 * reports it as handled.
 */
package unnamed;

public class ExceptionHandlerJob extends ExceptionCapableJob {
    @Override
    public final boolean handleException(Throwable th) {
        ComposeUtils2.handleCoroutineException(this.context, th);
        return true;
    }

    public ExceptionHandlerJob(CoroutineContextElement coroutineContextElement, boolean z) {
        super(coroutineContextElement, z);
    }
}
