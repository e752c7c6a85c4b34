// Stand-in for androidx.collection's ObjectList under its obfuscated name (g0): a (size) and get, what ReadOnlyIterator
// walks.
package unnamed;

public interface g0 {
    int a();

    Object get(int index);
}
