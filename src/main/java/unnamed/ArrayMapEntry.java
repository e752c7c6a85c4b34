/*
 * Exposes one slot of a cv0 map as a Map.Entry, reading the key from the map's e array and the
 * value from its f array at a fixed index. The map's l counter is saved when the entry is created
 * and checked before each read or write, so the entry throws once that counter has moved.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntry implements Map.Entry, hl0 {
    public final cv0 map;
    public final int index;
    public final int expectedModCount;

    public ArrayMapEntry(cv0 map, int index) {
        map.getClass();
        this.map = map;
        this.index = index;
        this.expectedModCount = map.l;
    }

    /**
     * Throws when map.l differs from the value saved in the constructor. getKey, getValue and
     * setValue call it first, and hashCode and toString reach it through them.
     */
    public final void checkForComodification() {
        if (this.map.l != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.map.e[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.f;
        values.getClass();
        return values[this.index];
    }

    /**
     * Follows the Map.Entry contract: the key hash XOR the value hash, with null counting as 0.
     * For example, key "a" with a null value hashes to "a".hashCode().
     */
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        checkForComodification();
        this.map.b();
        // The values array may be absent; the first write creates it with the same length as the
        // key array.
        Object[] values = this.map.f;
        if (values == null) {
            int length = this.map.e.length;
            if (length < 0) {
                ld.o("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            this.map.f = values;
        }
        Object oldValue = values[this.index];
        values[this.index] = value;
        return oldValue;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
