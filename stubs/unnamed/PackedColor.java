// Stand-in for androidx.compose.ui.graphics.Color.Unspecified (packed 16), under the name the decompiled files use.
package unnamed;

public final class PackedColor {
    public static final long DEFAULT_VALUE = 16L;
    public static final int HASH = Long.hashCode(DEFAULT_VALUE);

    private PackedColor() {
    }
}
