// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (a row of children).
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * The composer and changed arguments are ignored here; Compose remembers the policy through
     * them.
     */
    public static MeasurePolicy rowMeasurePolicy(float spacingDp, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW, spacingDp);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) as ContentLambda4 calls it. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement horizontal, ug vertical, Composer composer, int changed) {
        MeasurePolicy policy = rowMeasurePolicy(horizontal.spacingDp, composer, changed);
        policy.gravity = vertical.gravity;
        return policy;
    }
}
