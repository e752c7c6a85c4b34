// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (a row of children).
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy rowMeasurePolicy(float spacingDp, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW, spacingDp);
    }
}
