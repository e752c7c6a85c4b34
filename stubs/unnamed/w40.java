// Stand-in for kotlin.enums.EnumEntriesList (EnumEntries over an enum's values()), under the name the decompiled files use.
package unnamed;

import java.util.AbstractList;

public final class w40 extends AbstractList implements v40 {
    private final Object[] entries;

    public w40(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
