// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (children on top of each other).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(Composer composer, int changed) {
        // Builds a new policy on each call, while Compose's maybeCachedBoxMeasurePolicy may reuse
        // cached ones.
        return new MeasurePolicy(MeasurePolicy.BOX, 0f);
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        ComposeWriter.set(c, LayoutNode.SET_MEASURE_POLICY, boxMeasurePolicy(c, changed));
        ComposeWriter.set(c, LayoutNode.SET_MODIFIER, modifier);
        c.endGroup(true);
    }
}
