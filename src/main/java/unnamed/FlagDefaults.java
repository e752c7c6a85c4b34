/*
 * FeatureFlag mixin whose isDisabled defaults to false unless an implementer overrides it.
 */
package unnamed;

public interface FlagDefaults extends FeatureFlag {
    @Override
    default boolean isDisabled() {
        return false;
    }
}
