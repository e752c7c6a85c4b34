/*
 * Holds one wp1 scope in a final field and exposes it through the vy0 interface.
 */
package unnamed;

public final class ScopeHolder implements vy0 {
    public final wp1 scope;

    public ScopeHolder(wp1 scope) {
        this.scope = scope;
    }
}
