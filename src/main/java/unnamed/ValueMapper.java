package unnamed;

/**
 * Supplies layout parent data: update reuses the incoming LayoutParentData, or makes a new one
 * when the current value is null or another type, then sets its cross-axis alignment from config.
 */
public final class ValueMapper extends Node2 implements Initializer {
    public ConfigSource config;

    @Override
    public final Object update(DensityProvider density, Object current) {
        LayoutParentData parentData;
        if (current instanceof LayoutParentData) {
            parentData = (LayoutParentData) current;
        } else {
            parentData = null;
        }

        if (parentData == null) {
            parentData = new LayoutParentData();
        }

        parentData.crossAxisAlignment = new WrapperState(config);

        return parentData;
    }
}
