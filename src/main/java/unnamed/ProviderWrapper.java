/*
 * Implements TaggedSource by holding one LongHolder and has no behavior of its own.
 */
package unnamed;

public final class ProviderWrapper implements TaggedSource {
    public final LongHolder holder;

    public ProviderWrapper(LongHolder holder) {
        this.holder = holder;
    }
}
