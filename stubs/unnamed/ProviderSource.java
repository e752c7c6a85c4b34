// Stand-in for a Compose provider interface under the name ProviderHolder implements (no member).
package unnamed;

public interface ProviderSource {
}
