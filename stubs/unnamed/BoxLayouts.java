// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (children on top of each other).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.BOX, 0f);
    }
}
