/*
 * Function0 reference to System.currentTimeMillis. The shared INSTANCE returns the current time,
 * boxed as a Long, on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * System.currentTimeMillis 的函数引用
 */
public final class TimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the descriptor currentTimeMillis()J describe the referenced method: it takes no
     * arguments and returns a long.
     */
    public static final TimeMillisFunction INSTANCE = new TimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    
    public TimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
