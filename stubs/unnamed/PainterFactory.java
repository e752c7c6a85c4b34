// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy as NavigationLambda kind 7 names it
// (PainterFactory.rememberVectorPainter).
package unnamed;

public final class PainterFactory {
    private PainterFactory() {
    }

    public static VectorPainter rememberVectorPainter(Arrangement vertical, ug horizontal, Composer composer, int changed) {
        return new VectorPainter(vertical == null ? 0f : vertical.spacingDp);
    }
}
