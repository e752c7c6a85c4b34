/*
 * Continuation object for SuspendingCollector: invokeSuspend stores the result, marks label, and
 * calls owner.resume again with this object as the continuation.
 */
package unnamed;

/**
 * 挂起函数的延续实现
 * 负责恢复挂起点并继续执行协程逻辑
 */
public final class SuspendContinuation extends ManagedSession {
    public Object result;
    public int label;
    public final SuspendingCollector owner;
    
    public SuspendContinuation(SuspendingCollector owner, Owner continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes Integer.MIN_VALUE | 1,
        // which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
