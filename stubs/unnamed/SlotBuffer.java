// Stand-in for a Compose slot array under the name SlotValueProvider reads (the value at an index).
package unnamed;

public class SlotBuffer {
    public final java.util.ArrayList values = new java.util.ArrayList();

    public Object get(int index) {
        return values.get(index);
    }
}
