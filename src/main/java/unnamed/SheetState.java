package unnamed;

public enum SheetState {
    Hidden,
    Expanded,
    PartiallyExpanded;

    /**
     * Lists the constants in declaration order, so reordering them changes it.
     */
    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
