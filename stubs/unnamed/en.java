// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under its obfuscated name (en.a).
package unnamed;

public final class en {
    private en() {
    }

    /**
     * Keeps only spacing and gravity and reads null as 0, whereas Compose accepts neither argument
     * as null.
     */
    public static gn a(Arrangement vertical, ug horizontal, Composer composer, int changed) {
        gn policy = new gn(vertical == null ? 0f : vertical.spacingDp);
        policy.gravity = horizontal == null ? 0 : horizontal.gravity;
        return policy;
    }
}
