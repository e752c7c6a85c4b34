// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its obfuscated name (ii1).
package unnamed;

public final class ii1 extends MeasurePolicy {
    public ii1(float spacingDp) {
        super(MeasurePolicy.ROW, spacingDp);
    }
}
