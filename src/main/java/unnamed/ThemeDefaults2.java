/*
 * Default layout values shared as constants: a default style and count, plain float sizes for
 * icon, padding, height, stroke and spacing, and text metrics. All of them are assigned once, in
 * the static initializer.
 */
package unnamed;

public abstract class ThemeDefaults2 {
    public static final VerticalBias defaultStyle = SafeAreaProvider.VERTICAL_MID;
    public static final int defaultCount;
    public static final float iconSize;
    public static final float padding;
    public static final float height;
    public static final float strokeWidth;
    public static final float spacing;
    public static final long titleSize;
    public static final FontWeightSpec titleStyle;
    public static final long titleSpacing;
    public static final long dimmedAlpha;

    static {
        defaultCount = 5;
        iconSize = 12.0f;
        padding = 8.0f;
        height = 24.0f;
        strokeWidth = 1.0f;
        spacing = 8.0f;
        // titleSize and titleSpacing are sp text units built by LayoutHelpers.sp, at 14 and 20.
        titleSize = LayoutHelpers.sp(14);
        titleStyle = FontWeightSpec.DEFAULT;
        titleSpacing = LayoutHelpers.sp(20);
        // Built from 0.1 and a packed unit constant through LayoutHelpers.textUnit, not through
        // sp.
        dimmedAlpha = LayoutHelpers.textUnit(0.1f, 4294967296L);
    }
}
