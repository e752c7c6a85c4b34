// Stand-in for a Compose flag interface under the name FlagDefaults extends (isDisabled).
package unnamed;

public interface FeatureFlag {
    boolean isDisabled();
}
