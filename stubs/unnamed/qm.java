// Stand-in for androidx.compose.ui.graphics.Color under its obfuscated name (qm: the packed value a).
package unnamed;

public final class qm {
    public final long a;

    public qm(long a) {
        this.a = a;
    }

    /** Color.Transparent (c). */
    public static final long c = 0L;
}
