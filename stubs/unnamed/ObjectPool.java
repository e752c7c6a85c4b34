// Stand-in for androidx.collection's object pool (capacity only), under the name the decompiled files use.
package unnamed;

public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
