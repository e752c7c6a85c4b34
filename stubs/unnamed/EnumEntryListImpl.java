// Stand-in for kotlin.enums.EnumEntriesList (EnumEntries over an enum's values()), under another name the decompiled
// files use; the list is w40's.
package unnamed;

import java.util.AbstractList;

public final class EnumEntryListImpl extends AbstractList implements EnumEntryList {
    private final w40 entries;

    public EnumEntryListImpl(Object[] entries) {
        this.entries = new w40(entries);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
