/*
 * A plain WeakReference subclass with no added members, so its referent can be collected once it
 * is only weakly reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef2 extends WeakReference {
    public WeakRef2(Object referent) {
        super(referent);
    }
}
