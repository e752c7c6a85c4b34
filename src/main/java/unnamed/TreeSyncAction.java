/*
 * Tree-traversal callback with two modes. Mode 0 pushes the owner's modifier down to a visited
 * node, re-laying it out only when the modifier changes, and skips that node's subtree. Any other
 * mode copies the visited node's modifier into the owner and returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TreeSyncAction implements Function1 {
    public final int mode;
    public final LayoutNode owner;
    
    public TreeSyncAction(final LayoutNode owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object node) {
        switch (this.mode) {
            case 0:
                final LayoutNode node2 = (LayoutNode) node;

                final LayoutModifier modifier = this.owner.modifier;

                // Comparing first avoids invalidating layout when the node already has this
                // modifier applied.
                if (!Intrinsics.areEqual(node2.appliedModifier, modifier)) {
                    node2.appliedModifier = modifier;
                    node2.invalidateLayout();
                }

                return TraversalResult.SkipSubtreeAndContinueTraversal;
            default:
                this.owner.appliedModifier = ((LayoutNode) node).modifier;
                return Boolean.FALSE;
        }
    }
}
