/*
 * A mutable map builder over a hash trie. Each edit replaces root with the node TrieNode returns
 * and passes this builder in, so the trie can report the displaced value through lastValue and
 * adjust size. snapshot hands out an immutable ParentHolder for the current root, reusing the
 * previous one when root has not changed since. putAll uses such holders to merge another
 * persistent map node by node. Lookups hash null keys to 0, and the typed Map methods accept only
 * StateRequestFactory keys and StateValue values.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractMap implements Map, PersistentMap {
    public MutationCache mutationCache;
    public int modCount;
    public ParentHolder owner;
    public TrieNode root;
    public int size;
    public Object lastValue;

    public PersistentHashMap(ParentHolder holder) {
        this.mutationCache = new MutationCache(15);
        this.root = holder.root;
        this.size = holder.size;
        this.owner = holder;
    }

    /**
     * When root is unchanged, the existing holder is returned and the mutation cache is kept.
     * Otherwise a new holder is built from root and size, and the cache is replaced.
     */
    public final ParentHolder snapshot() {
        ParentHolder updated = this.owner;
        if (this.root != updated.root) {
            this.mutationCache = new MutationCache(15);
            updated = new ParentHolder(this.root, this.size);
        }
        this.owner = updated;
        return updated;
    }

    public final boolean hasEntry(Object key) {
        return root.contains(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object getEntry(Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final void clear() {
        TrieNode trieNode = TrieNode.EMPTY;
        this.root = trieNode;
        updateSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof StateRequestFactory)) {
            return false;
        }
        return hasEntry((StateRequestFactory) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof StateValue)) {
            return false;
        }
        return super.containsValue((StateValue) value);
    }

    public final Object removeEntry(Object key) {
        TrieNode newRoot;
        // lastValue is cleared first, so an absent key yields null instead of a value left over
        // from an earlier call.
        this.lastValue = null;
        if (key != null) {
            newRoot = this.root.removeNode(key.hashCode(), key, 0, this);
        } else {
            newRoot = this.root.removeNode(0, null, 0, this);
        }
        // A null root from the trie is replaced by EMPTY, so later calls never dereference null.
        if (newRoot == null) {
            newRoot = TrieNode.EMPTY;
        }
        this.root = newRoot;
        return this.lastValue;
    }

    public final void updateSize(int i) {
        this.size = i;
        this.modCount++;
    }

    @Override
    public final Set entrySet() {
        return new MapView(0, this);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof StateRequestFactory)) {
            return null;
        }
        return (StateValue) getEntry((StateRequestFactory) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof StateRequestFactory)) {
            return defaultValue;
        }
        return super.getOrDefault((StateRequestFactory) key, (StateValue) defaultValue);
    }

    @Override
    public final Set keySet() {
        return new MapView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.lastValue = null;
        this.root = this.root.put(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.lastValue;
    }

    @Override
    public final void putAll(Map source) {
        PersistentReadOnlyMap target = source instanceof PersistentReadOnlyMap ? (PersistentReadOnlyMap) source : null;
        // Another builder is snapshotted so its current contents can take the trie merge path.
        if (target == null && (source instanceof PersistentHashMap)) {
            target = ((PersistentHashMap) source).snapshot();
        }
        if (target != null) {
            Counter counter = new Counter();
            counter.count = 0;
            int oldSize = size;
            TrieNode newRoot = root.putAll(target.root, 0, counter, this);
            root = newRoot;
            // counter counts keys present in both maps: 3 existing entries, 4 incoming and 2
            // shared give 3 + 4 - 2 = 5. updateSize runs only when the size changes, so this
            // method leaves modCount alone when every incoming key already existed.
            int newSize = (target.size + oldSize) - counter.count;
            if (oldSize != newSize) {
                updateSize(newSize);
                return;
            }
            return;
        }
        super.putAll(source);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int i = this.size;
        TrieNode trieNode = key != null ? this.root.removeWithValue(key.hashCode(), key, value, 0, this) : this.root.removeWithValue(0, null, value, 0, this);
        if (trieNode == null) {
            trieNode = TrieNode.EMPTY;
        }
        this.root = trieNode;
        // Success is detected by the trie having changed size through this builder, not by the
        // returned node.
        return i != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof StateRequestFactory)) {
            return null;
        }
        return (StateValue) removeEntry((StateRequestFactory) key);
    }
}
