// Stand-in for androidx.compose.ui.geometry.Offset under the name the decompiled files use (the packed value a:
// x in the high 32 bits, y in the low 32 bits).
package unnamed;

public final class DrawScope {
    public final long a;

    public DrawScope(long a) {
        this.a = a;
    }
}
