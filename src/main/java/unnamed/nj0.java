package unnamed;

/**
 * Declaration order fixes ordinal() and values(): Min is 0, Max is 1.
 */
public enum nj0 {
    Min,
    Max;

    private static final v40 $ENTRIES = new w40(values());
}
