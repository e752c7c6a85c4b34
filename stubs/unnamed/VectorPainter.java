// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy as NavigationLambda kind 7 names it
// (VectorPainter, made by PainterFactory.rememberVectorPainter(arrangement, alignment)): a column.
package unnamed;

public final class VectorPainter extends MeasurePolicy {
    public VectorPainter(float spacingDp) {
        super(MeasurePolicy.COLUMN, spacingDp);
    }
}
