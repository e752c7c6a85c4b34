// Stand-in for androidx.compose.foundation.layout.SpacerKt under its obfuscated name (kz.p = Spacer(modifier)): an
// empty box node that only takes its modifier's size.
package unnamed;

public final class kz {
    private kz() {
    }

    public static void p(Composer composer, Modifier modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        ComposeWriter.set(c, LayoutNode.SET_MEASURE_POLICY, BoxLayouts.boxMeasurePolicy(c, 0));
        ComposeWriter.set(c, LayoutNode.SET_MODIFIER, modifier);
        c.endGroup(true);
    }

    /** CircularProgressIndicator(progress, colour, track, ..., modifier) (m): a ring the plain views do not draw. */
    public static void m(float progress, long color, long trackColor, long accent, Modifier modifier, long strokeCap,
            Composer composer, int changed) {
    }
}
