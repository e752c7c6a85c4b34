// Stand-in for a Compose slot table reader under the name SlotValueProvider reads (its store).
package unnamed;

public class SlotOwner {
    public SlotStore store;
}
