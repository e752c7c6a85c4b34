/*
 * Scope that wraps one fixed context and returns it from getNode. Its toString prints the context
 * as CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class CoroutineScopeHolder implements Source {

    public final CoroutineContextElement context;

    public CoroutineScopeHolder(CoroutineContextElement context) {
        this.context = context;
    }

    @Override
    public final CoroutineContextElement getNode() {
        return this.context;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.context);
        sb.append(")");
        return sb.toString();
    }
}
