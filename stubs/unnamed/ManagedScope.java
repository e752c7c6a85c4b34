// Stand-in for kotlinx.coroutines' CoroutineScope under the name LocalProvider uses.
package unnamed;

public final class ManagedScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ManagedScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
