/*
 * An interface for editing a node tree by index around a current node: insert, replace, move,
 * remove and clear, with dispatchValue passing current() and a value to a two-argument action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Applier {
    void clear();

    void replaceAt(int index, Object node);

    Object current();

    void move(int from, int to, int count);

    void finish();

    default void onStart() {
    }

    void insertAt(int index, Object node);

    void remove(int index, int count);

    void removeFrom(Object node);

    default void dispatchValue(Function2 action, Object value) {
        action.invoke(this.current(), value);
    }
}
