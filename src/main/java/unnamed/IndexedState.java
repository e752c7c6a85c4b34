/*
 * Holds a fixed int index as a StateEntry.
 */
package unnamed;

public final class IndexedState extends StateEntry {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
