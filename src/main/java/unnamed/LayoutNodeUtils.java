/*
 * Returns the owner a layout node is attached to, throwing an illegal-state error when none is
 * set, and holds a shared default cache.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final ComposeHolder defaultCache = ComposeUtils.create();

    public static final LayoutOwner requireOwner(ComposeConstants composeConstants) {
        LayoutOwner layoutOwner = composeConstants.owner;
        if (layoutOwner != null) {
            return layoutOwner;
        }
        throw Strings.illegalState("LayoutNode should be attached to an owner");
    }
}
