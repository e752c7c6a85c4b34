// Stand-in for androidx.compose.material3.IconKt.Icon under its obfuscated name (eg0.a): takes the modifier's room,
// draws nothing.
package unnamed;

public final class eg0 {
    private eg0() {
    }

    public static void a(ig0 icon, Modifier modifier, long tint, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        ComposeWriter.set(c, LayoutNode.SET_MEASURE_POLICY, new MeasurePolicy(MeasurePolicy.BOX, 0f));
        ComposeWriter.set(c, LayoutNode.SET_MODIFIER, modifier);
        c.endGroup(true);
    }
}
