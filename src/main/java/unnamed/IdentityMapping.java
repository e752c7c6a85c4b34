package unnamed;

/**
 * Color transform between two spaces whose conversion returns every packed color value unchanged.
 */
public final class IdentityMapping extends ColorTransform {
    public IdentityMapping(ColorSpace sourceSpace, ColorSpace destinationSpace, int intent) {
        super(sourceSpace, destinationSpace, intent);
    }

    @Override
    public final long convertColor(long color) {
        return color;
    }
}
