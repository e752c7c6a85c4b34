// Stand-in for a TrackedValue's entry (its key).
package unnamed;

public class TrackedEntry {
    public EntryKey key;
}
