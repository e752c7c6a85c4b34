// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its obfuscated name (gn).
package unnamed;

public final class gn extends MeasurePolicy {
    public gn(float spacingDp) {
        super(MeasurePolicy.COLUMN, spacingDp);
    }
}
