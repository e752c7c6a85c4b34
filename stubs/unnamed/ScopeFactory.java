// Stand-in for kotlinx.coroutines' CoroutineScope(context) and scope.cancel(cause): hands on to kotlinx-coroutines.
package unnamed;

public final class ScopeFactory {
    public static ManagedScope createScope(kotlin.coroutines.CoroutineContext context) {
        return new ManagedScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    public static void cancel(ManagedScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope.scope, cause);
    }
}
