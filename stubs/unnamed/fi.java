// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its obfuscated name (fi: a = density,
// b = constraints). No measuring: the constraints are the width the box offers its content (wq.h), in dp at density 1.
package unnamed;

public final class fi {
    public final zw a = new zw();
    public final long b;

    public fi(long maxWidthDp) {
        b = maxWidthDp;
    }
}
