// Stand-in for the item type FilterNode adds and removes (no member of it is called).
package unnamed;

public class FilterItem {
}
