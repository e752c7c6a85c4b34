/*
 * Non-cancellable resumer that passes any exception it is resumed with straight to the stored
 * callback function, with no other handling.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExceptionCallback extends ResumerBase {
    public final Function1 callback;
    
    public ExceptionCallback(final Function1 callback) {
        super();
        
        this.callback = callback;
    }
    
    @Override
    public final boolean isCancellable() {
        return false;
    }
    
    @Override
    public final void resumeWithException(final Throwable t) {
        this.callback.invoke(t);
    }
}
