// Stand-in for kotlinx.coroutines.android's HandlerContext (a dispatcher over a Handler) under the name HandlerFactory
// builds; no member is called.
package unnamed;

public final class HandlerDispatcher {
    public final android.os.Handler handler;

    public HandlerDispatcher(android.os.Handler handler) {
        this.handler = handler;
    }
}
