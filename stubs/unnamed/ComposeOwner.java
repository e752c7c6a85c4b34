// Stand-in for Compose's lazy layout item content owner (LazyLayoutItemProvider: Item(index, key, composer, changed))
// under the name the decompiled files use; ComposableLambda hands it a slot to compose.
package unnamed;

public interface ComposeOwner {
    void compose(int index, Object key, Composer composer, int changed);
}
