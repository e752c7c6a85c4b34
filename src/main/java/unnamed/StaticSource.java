package unnamed;

/**
 * Fixed wrapper: isActive always returns false, and the handle set at construction is returned.
 */
public final class StaticSource implements ProfileSource {

    public final SourceHandle source;

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final SourceHandle getSource() {
        return StaticSource.this.source;
    }

    public StaticSource(SourceHandle source) {
        this.source = source;
    }
}
