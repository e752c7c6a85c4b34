// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its obfuscated name (fi: a = density,
// b = constraints). No measuring: the stand-in gives fixed constraints (bounded, 320 wide at density 1).
package unnamed;

public final class fi {
    public final zw a = new zw();
    public final long b = 0L;
}
