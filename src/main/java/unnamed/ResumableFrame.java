/*
 * Suspended frame that the driver re-enters. On resume it stores the produced value, sets the top
 * bit of resumeFlags and calls driver.execute with itself, returning whatever that call returns.
 */
package unnamed;

public final class ResumableFrame extends ManagedSession {
    public final Driver driver;
    
    public int resumeFlags;
    public int label;
    public int resultIndex;
    
    public FloatRect context;
    
    public Object[] savedValues;
    public Object result;
    
    public ResumableFrame(final Driver driver, final ManagedSession managed) {
        super(managed);
        this.driver = driver;
    }
    
    @Override
    public final Object invokeSuspend(final Object producedState) {
        this.result = producedState;
        // OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of resumeFlags
        // unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.driver.execute(null, this);
    }
}
