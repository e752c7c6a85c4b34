// Stand-in for the default value ProviderHolder keeps in its state (new DefaultProviderFactory(0); no member is called).
package unnamed;

public final class DefaultProviderFactory {
    public DefaultProviderFactory(int kind) {
    }
}
