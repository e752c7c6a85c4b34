/*
 * getValue runs the initializer at most once and caches its result, with UNINITIALIZED marking
 * "not yet set". A fast path reads the volatile value without locking. Only callers that see the
 * marker enter the block synchronized on this object and check again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * 延迟初始化的值，首次访问时在锁内计算一次
 */
public final class LazyValue2 implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;
    
    public LazyValue2(Function0 initializer) {
        this.initializer = initializer;
        this.value = MultiModeStrategy.UNINITIALIZED;
        this.lock = this;
    }
    
    @Override
    public final Object getValue() {
        Object current = this.value;
        MultiModeStrategy uninitialized = MultiModeStrategy.UNINITIALIZED;
        // Fast path with no lock: once value holds anything other than the marker, it is returned
        // directly.
        if (current != uninitialized) {
            return current;
        }
        Object computed;
        synchronized (this.lock) {
            computed = this.value;
            // Checked again under the lock because another thread may have stored the value
            // between the first read and taking the lock. If invoke throws, value stays
            // UNINITIALIZED and the next call runs the initializer again.
            if (computed == uninitialized) {
                Function0 init = this.initializer;
                init.getClass();
                computed = init.invoke();
                this.value = computed;
                // The initializer is dropped once the value is stored; it is never read again,
                // because value is no longer the marker.
                this.initializer = null;
            }
        }
        return computed;
    }
    
    @Override
    public final boolean isInitialized() {
        return this.value != MultiModeStrategy.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Never starts initialization: before a value exists, it returns a fixed message.
        return this.value != MultiModeStrategy.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
