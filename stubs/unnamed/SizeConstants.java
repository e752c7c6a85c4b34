// Stand-in for a Compose size holder under the name DialogSizes reads first (SizeConstants.UNIT; the value is discarded).
package unnamed;

public final class SizeConstants {
    public static final float UNIT = 1.0F;
}
