// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (a column of children).
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy columnMeasurePolicy(float spacingDp, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN, spacingDp);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) as ContentLambda4 calls it. */
    public static gn columnMeasurePolicy(Arrangement vertical, ug horizontal, Composer composer, int changed) {
        return en.a(vertical, horizontal, composer, changed);
    }
}
