// Stand-in for kotlinx.coroutines.DisposableHandle-like cancel(), under the name the decompiled files use.
package unnamed;

public interface Cancellable {
    void cancel();
}
