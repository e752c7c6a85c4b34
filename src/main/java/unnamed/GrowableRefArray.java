/*
 * Array of references addressed by index that grows when set past its end; get answers large
 * indexes without failing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableRefArray {

    // 读不加锁，扩容靠 volatile 发布新数组
    private volatile AtomicReferenceArray array;

    public GrowableRefArray(int initialSize) {
        this.array = new AtomicReferenceArray(initialSize);
    }

    public final int size() {
        return array.length();
    }

    // 越界给 null 而非抛
    public final Object get(int index) {
        AtomicReferenceArray arr = this.array;
        return index < arr.length() ? arr.get(index) : null;
    }

    // 索引越界时扩容为 max(index + 1, 原长 × 2)
    public final void set(int index, Slot element) {
        AtomicReferenceArray old = this.array;
        int oldSize = old.length();
        if (index < oldSize) {
            old.set(index, element);
            return;
        }
        // Example: length 4, set(9) makes max(10, 8) = 10 slots, while set(5) makes 8; from an
        // initial size of 0 the new length is index + 1.
        int newSize = index + 1;
        int doubled = oldSize * 2;
        if (newSize < doubled) newSize = doubled;
        AtomicReferenceArray bigger = new AtomicReferenceArray(newSize);
        int i = 0;
        while (i < oldSize) {
            bigger.set(i, old.get(i));
            i += 1;
        }
        bigger.set(index, element);
        // Published only after the old slots are copied and the new element placed, so readers see
        // either the old array or the complete new one.
        this.array = bigger;
    }
}
