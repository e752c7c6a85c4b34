// Stand-in for a Compose slot table under the name SlotValueProvider reads (its buffer).
package unnamed;

public class SlotStore {
    public SlotBuffer buffer;
}
