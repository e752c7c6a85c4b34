/*
 * One Callback class whose behaviour is chosen by kind: kind 0 visits nodes during a traversal to
 * find a registered drag-and-drop node that contains a point, and every other kind toggles a
 * string in a set held by a LazyValue. target, item and state are cast differently per kind, so
 * the constructor arguments must match the kind used.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class MultiCallback implements Callback {

    /**
     * 0 selects the traversal visitor, 1 expects item to be a plain String tag, and any other
     * value expects item to be a TagItem whose name is toggled.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object state;

    public MultiCallback(Object target, Object item, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        Object state = this.state;
        Unit unit = Unit.INSTANCE;
        Object item = this.item;

        switch (i) {
            case 0:
                VisitedNode visited = (VisitedNode) obj;
                Node visitedNode = (Node) visited;
                Node pointerInputModifierNode = (Node) item;
                OwnerHolder owner = (OwnerHolder) ComposeUtils2.getOwner(pointerInputModifierNode);
                // A node counts only if the owner's drag-and-drop registry holds it and the point
                // taken from state falls inside it; the first such node is stored in the
                // Repository and cancels the traversal, while any other node lets it continue.
                if (((DragDropRegistry) owner.getDragAndDropManager()).registered.contains(visitedNode)) {
                    if (UiHelpers.isPointInNode(visitedNode, Proto.toProto((MultiStateHolder) state))) {
                        ((Repository) target).value = visited;
                        return TraversalResult.CancelTraversal;
                    }
                }
                return TraversalResult.ContinueTraversal;

            case 1:
                boolean checked = ((Boolean) obj).booleanValue();
                String tag = (String) item;
                Scope scope = (Scope) target;
                scope.invalidate(4);
                LazyValue lazyValue = (LazyValue) state;
                // Checked adds, unchecked removes; the SetsKt result is written back through
                // setValue.
                lazyValue.setValue(checked
                        ? SetsKt.plus((Set) lazyValue.getValue(), tag)
                        : SetsKt.minus((Set) lazyValue.getValue(), tag));
                return unit;

            default:
                boolean checkedx = ((Boolean) obj).booleanValue();
                String name = ((TagItem) item).name;
                Scope scopex = (Scope) target;
                scopex.invalidate(4);
                LazyValue lazyValuex = (LazyValue) state;
                lazyValuex.setValue(checkedx
                        ? SetsKt.plus((Set) lazyValuex.getValue(), name)
                        : SetsKt.minus((Set) lazyValuex.getValue(), name));
                return unit;
        }
    }
}
