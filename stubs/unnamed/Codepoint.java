// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under the name ConversationLambda uses
// (Codepoint.columnMeasurePolicy(arrangement, alignment)).
package unnamed;

public final class Codepoint {
    private Codepoint() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement vertical, ug horizontal, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN, vertical == null ? 0f : vertical.spacingDp);
    }
}
