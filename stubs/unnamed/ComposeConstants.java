// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (the node factory createNode takes).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeConstants {
    public static final Function0<LayoutNode> NODE_FACTORY = LayoutNode::new;

    private ComposeConstants() {
    }

    /** The node factory under its obfuscated name (cn0.T / ComposeConstants.T). */
    public static final Function0<LayoutNode> T = NODE_FACTORY;

    /** The node factory as NavigationLambda names and types it (ComposeConstants.LOCAL_PROVIDER, a ParentHolder). */
    public static final ParentHolder LOCAL_PROVIDER = new NodeFactoryHolder();

    static final class NodeFactoryHolder extends ParentHolder implements Function0<LayoutNode> {
        @Override
        public LayoutNode invoke() {
            return NODE_FACTORY.invoke();
        }
    }
}
