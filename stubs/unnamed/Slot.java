// Stand-in for the element GrowableRefArray stores (no member of it is called there).
package unnamed;

public class Slot {
}
