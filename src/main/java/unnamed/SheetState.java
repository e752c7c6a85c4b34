/*
 * Three sheet states: hidden, expanded and partially expanded.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum SheetState {
    Hidden,
    Expanded,
    PartiallyExpanded;

    private static final EnumEntries $ENTRIES = Equality.enumEntries(values());
}
