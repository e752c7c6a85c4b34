// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (ModifierFactory.d/build): children
// on top of each other in a plain FrameLayout.
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static MeasurePolicy d(ug alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(MeasurePolicy.BOX, 0f);
    }

    public static MeasurePolicy build(ug alignment, boolean propagateMinConstraints) {
        return d(alignment, propagateMinConstraints);
    }
}
