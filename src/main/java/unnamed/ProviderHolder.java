/*
 * Holds one shared mutable state initialized with DefaultProviderFactory(0).
 */
package unnamed;

public abstract class ProviderHolder implements ProviderSource {
    public static final LiveStateHolder defaultProvider = GameStateKt.mutableStateOf(new DefaultProviderFactory(0));
}
