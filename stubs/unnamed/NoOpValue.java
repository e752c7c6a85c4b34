// Stand-in for a Compose default that does nothing (LocalProvider kind 8).
package unnamed;

public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();
}
