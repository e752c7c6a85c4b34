/*
 * Bundles a lock object, an initially empty pending list and a finished flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CallbackQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean finished;

    public CallbackQueue(Executor executor, Callback callback) {
        super();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
