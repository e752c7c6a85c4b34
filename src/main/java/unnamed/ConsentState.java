package unnamed;

public enum ConsentState {
    Yes,
    No,
    NotInitialized;

    /**
     * Built from values(), so entries keep declaration order.
     */
    private static final EnumEntries entries = new EnumEntriesList(values());

    ConsentState() {
    }
}
