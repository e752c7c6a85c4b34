// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor under its obfuscated name (cn0.T).
package unnamed;

public final class cn0 {
    public static final si0 T = LayoutNode::new;

    private cn0() {
    }
}
