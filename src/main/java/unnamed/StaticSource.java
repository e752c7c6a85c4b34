/*
 * Profile source that always reports inactive and returns the source given at construction.
 */
package unnamed;

public final class StaticSource implements ProfileSource {

    public final t11 source;

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final t11 getSource() {
        return StaticSource.this.source;
    }

    public StaticSource(t11 source) {
        this.source = source;
    }
}
