// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier): an empty box node.
package unnamed;

public final class BoxKt {
    private BoxKt() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        ComposeWriter.set(c, LayoutNode.SET_MEASURE_POLICY, BoxLayouts.boxMeasurePolicy(c, 0));
        ComposeWriter.set(c, LayoutNode.SET_MODIFIER, modifier);
        c.endGroup(true);
    }
}
