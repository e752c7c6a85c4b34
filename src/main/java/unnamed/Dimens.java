/*
 * Shared dp size constants from 4 to 48 and a zero corner size. Each is built once when the class
 * loads, and the field names give the dp value.
 */
package unnamed;

public abstract class Dimens {

    public static final Dp size48 = DpFactory.create(48.0F);
    public static final Dp size28 = DpFactory.create(28.0F);
    public static final Dp size32 = DpFactory.create(32.0F);
    public static final Dp size4 = DpFactory.create(4.0F);
    public static final Dp size16 = DpFactory.create(16.0F);
    public static final Dp size20 = DpFactory.create(20.0F);
    public static final Dp size12 = DpFactory.create(12.0F);
    public static final Dp size8 = DpFactory.create(8.0F);
    public static final CornerSize zero;

    static {
        new CornerSize(48.0F);
        new CornerSize(28.0F);
        new CornerSize(32.0F);
        new CornerSize(4.0F);
        new CornerSize(16.0F);
        new CornerSize(20.0F);
        new CornerSize(12.0F);
        zero = new CornerSize(0.0F);
        new CornerSize(8.0F);
    }
}
