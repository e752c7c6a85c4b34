package unnamed;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    /**
     * Constant order fixes the ordinals and the order held in entries.
     */
    private static final v40 entries = new w40(values());
}
