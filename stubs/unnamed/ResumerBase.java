// Stand-in for a kotlinx.coroutines cancel handler base under the name ExceptionCallback extends: whether it may be
// cancelled, and the failure it is handed.
package unnamed;

public abstract class ResumerBase {
    public abstract boolean isCancellable();

    public abstract void resumeWithException(Throwable t);
}
