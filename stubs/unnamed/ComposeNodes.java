// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (ComposeNodes.tracer): the files only touch it.
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes tracer = new ComposeNodes();

    private ComposeNodes() {
    }
}
