package unnamed;

public enum Attribute {
    STRENGTH,
    INTEL,
    CHARM,
    RANDOM,
    NONE;

    /**
     * Holds the constants in declaration order, with NONE last.
     */
    private static final v40 $ENTRIES = new w40(values());

    Attribute() {
    }
}
