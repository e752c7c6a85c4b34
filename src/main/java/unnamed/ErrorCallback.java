/*
 * A context element whose onError gets the coroutine context and the failure, and may throw.
 */
package unnamed;

public interface ErrorCallback extends ContextElement {
    void onError(CoroutineContextElement context, Throwable error) throws Throwable;
}
