package unnamed;

/**
 * Holds one final long value as a TaggedSource.
 */
public final class LongHolder implements TaggedSource {
    public final long value;

    public LongHolder(long value) {
        super();
        this.value = value;
    }
}
