// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (a column of children).
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy columnMeasurePolicy(float spacingDp, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN, spacingDp);
    }
}
