// Stand-in for androidx.compose.ui.platform.TestTagKt.testTag (BitFlags.O): the plain views take no test tag, so the
// empty modifier. Under the same merged name, ColorModel's equals and toString (a colour space's packed model).
package unnamed;

public final class BitFlags {
    private BitFlags() {
    }

    public static Modifier O(String tag) {
        return EmptyModifier.Companion;
    }

    public static boolean sameModel(long a, long b) {
        return a == b;
    }

    /** The packed models: component count << 32 | id (Rgb 3|0, Xyz 3|1, Lab 3|2, Cmyk 4|3). */
    public static String modelName(long model) {
        if (model == (3L << 32)) return "Rgb";
        if (model == ((3L << 32) | 1)) return "Xyz";
        if (model == ((3L << 32) | 2)) return "Lab";
        if (model == ((4L << 32) | 3)) return "Cmyk";
        return "Unknown";
    }
}
