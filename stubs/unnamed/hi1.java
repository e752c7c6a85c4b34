// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under its obfuscated name (hi1.a).
package unnamed;

public final class hi1 {
    private hi1() {
    }

    public static ii1 a(Arrangement horizontal, vg vertical, Composer composer, int changed) {
        return new ii1(horizontal == null ? 0f : horizontal.spacingDp);
    }
}
