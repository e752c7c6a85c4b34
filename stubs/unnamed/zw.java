// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name (zw: x0 = toDp); density 1.
package unnamed;

public final class zw {
    public float x0(int px) {
        return px;
    }
}
