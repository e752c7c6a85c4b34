/*
 * Abstract container of FilterItem entries in a shared items list; subclasses define add, remove
 * and copy.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterNode {
    public ArrayList items;

    public abstract boolean add(FilterItem data);

    public abstract FilterNode copy();

    public abstract boolean remove(FilterItem data);
}
