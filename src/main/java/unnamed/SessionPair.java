package unnamed;

/**
 * Immutable pairing of one LiveStateHolder with one MultiStateHolder, both fixed at construction.
 */
public final class SessionPair {
    public final LiveStateHolder first;
    public final MultiStateHolder second;

    public SessionPair(LiveStateHolder first, MultiStateHolder second) {
        this.first = first;
        this.second = second;
    }
}
