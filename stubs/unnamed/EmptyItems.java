// Stand-in for kotlin.collections.EmptyList (as its own type), under the name the decompiled files use.
package unnamed;

import java.util.AbstractList;

public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
