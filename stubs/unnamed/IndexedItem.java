// Stand-in for kotlin.collections.IndexedValue, under the name the decompiled files use.
package unnamed;

public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
