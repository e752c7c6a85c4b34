// Stand-in for kotlin.enums.EnumEntries (an enum's constants as a list), under another name the decompiled files use.
package unnamed;

public interface EnumEntryList extends v40 {
}
