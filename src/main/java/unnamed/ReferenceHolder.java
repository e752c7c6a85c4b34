/*
 * Each instance pairs a fresh AtomicReference, initially null, with its own new StateCell.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference(null);
    public final StateCell state = new StateCell();
}
