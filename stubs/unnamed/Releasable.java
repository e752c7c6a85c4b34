// Stand-in for a coroutine job's release (cancel) under the name the decompiled files use (CancellationHolder).
package unnamed;

public interface Releasable {
    void release(boolean cause);
}
