package unnamed;

/** The Int twin of LongHolder (StateMapper kind 0 restores a saved Integer into it). */
public final class IntHolder implements TaggedSource {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
