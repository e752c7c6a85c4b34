// Stand-in for androidx.compose.ui.unit.Dp under its obfuscated name (oz: the value e in dp, compareTo).
package unnamed;

public final class oz implements Comparable<oz> {
    public final float e;

    public oz(float e) {
        this.e = e;
    }

    /** Dp.equals-impl: two dp values are equal. */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.toString-impl: "Dp.Unspecified" for NaN, else the value and "dp". */
    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(oz other) {
        return Float.compare(e, other.e);
    }
}
