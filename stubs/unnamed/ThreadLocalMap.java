// Stand-in for Compose's ThreadMap (sorted thread ids -> values, copy on write), under the name the decompiled files use.
package unnamed;

import java.util.Arrays;

public final class ThreadLocalMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadLocalMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long key) {
        int i = Arrays.binarySearch(keys, key);
        return i >= 0 ? i : -1;
    }

    /** A copy with key set to value. */
    public ThreadLocalMap with(long key, Object value) {
        int i = Arrays.binarySearch(keys, key);
        if (i >= 0) {
            Object[] v = values.clone();
            v[i] = value;
            return new ThreadLocalMap(keys, v);
        }
        int at = -i - 1;
        long[] k = new long[keys.length + 1];
        Object[] v = new Object[values.length + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(values, 0, v, 0, at);
        k[at] = key;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, keys.length - at);
        System.arraycopy(values, at, v, at + 1, values.length - at);
        return new ThreadLocalMap(k, v);
    }
}
