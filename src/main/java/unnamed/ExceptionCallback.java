package unnamed;

public final class ExceptionCallback extends ResumerBase {
    public final WeightCache callback;
    
    public ExceptionCallback(final WeightCache callback) {
        super();
        
        this.callback = callback;
    }
    
    /**
     * Never cancellable. Every exception goes to the callback unchanged.
     */
    @Override
    public final boolean isCancellable() {
        return false;
    }
    
    @Override
    public final void resumeWithException(final Throwable t) {
        this.callback.invoke(t);
    }
}
