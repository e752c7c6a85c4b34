// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (the node factory createNode takes).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeConstants {
    public static final Function0<LayoutNode> NODE_FACTORY = LayoutNode::new;

    private ComposeConstants() {
    }

    /** The node factory under its obfuscated name (cn0.T / ComposeConstants.T). */
    public static final Function0<LayoutNode> T = NODE_FACTORY;
}
