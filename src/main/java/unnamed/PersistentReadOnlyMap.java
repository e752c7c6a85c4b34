/*
 * Read-only Map over a PersistentNode trie plus a stored entry count. Every lookup hashes the key,
 * using 0 for null, and asks the root node starting at level 0. withEntry is the one way to get a
 * changed map, and it returns a new instance. The Map mutators all throw
 * UnsupportedOperationException, and entrySet, keySet and values return views built on this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public class PersistentReadOnlyMap implements Map, KMappedMarker {
    public static final PersistentReadOnlyMap EMPTY = new PersistentReadOnlyMap(PersistentNode.EMPTY_NODE, 0);
    public final PersistentNode root;
    /**
     * Kept in step with the trie by withEntry adding the node's sizeDelta; isEmpty and size read
     * it instead of walking nodes.
     */
    public final int size;

    public PersistentReadOnlyMap(PersistentNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public final PersistentReadOnlyMap withEntry(Object obj, Updater updater) {
        NodeResult result = this.root.update(obj, obj != null ? obj.hashCode() : 0, updater, 0);

        // A null result from update means nothing changed, so the same instance is returned.
        if (result == null) {
            return this;
        }
        PersistentReadOnlyMap map = new PersistentReadOnlyMap((PersistentNode) result.node, this.size + result.sizeDelta);
        return map;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.containsKeyAt(hashCode, 0, obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        // Values are not indexed, so this is a linear scan of all entries using safeEquals.
        Set entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator entryIterator = entrySet.iterator();
        while (entryIterator.hasNext()) {
            if (ComposeUtils2.safeEquals(((Map.Entry) entryIterator.next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map otherMap = (Map) obj;
        // Sizes must match first; with equal sizes, a match for every entry of the other map means
        // both hold the same keys.
        if (this.size != otherMap.size()) {
            return false;
        }
        Iterable<Map.Entry> otherEntries = (Iterable<Map.Entry>) otherMap.entrySet();
        if ((otherEntries instanceof Collection) && ((Collection<Map.Entry>) otherEntries).isEmpty()) {
            return true;
        }
        Iterator iterator = otherEntries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object currentValue = get(key);
                // A null value needs containsKey to tell an absent key from one mapped to null:
                // comparing {a=null} with {b=null}, get(b) is null and safeEquals passes, but
                // containsKey(b) is false, so the maps differ.
                if (ComposeUtils2.safeEquals(value, currentValue) && (currentValue != null || containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.getValueAt(hashCode, 0, obj);
    }

    @Override
    public final int hashCode() {
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapView(this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Joins entries between braces with ", " separators, each formatted by ElementFormatter; a
        // limit of -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(this.entrySet(), ", ", "{", "}", -1, "...", new ElementFormatter(1, this));
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }
}
