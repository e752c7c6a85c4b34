// Stand-in for androidx.compose.ui.graphics.ColorKt (c = Color(argb) packed as argb << 32, E = toArgb), under the
// name the decompiled files use.
package unnamed;

public final class pk {
    private pk() {
    }

    public static long c(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The shared table of a quarter ellipse's arc lengths (ArcSpline), 91 entries. */
    public static final float[] d = new float[91];

    public static int E(long color) {
        return (int) (color >>> 32);
    }
}
