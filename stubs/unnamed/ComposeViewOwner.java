// Stand-in for androidx.compose.ui.node.Owner (AndroidComposeView): its focus owner only.
package unnamed;

public class ComposeViewOwner {
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl();

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    /** The one owner of the stand-in (DelegatableNodeKt.requireOwner). */
    public static final ComposeViewOwner INSTANCE = new ComposeViewOwner();
}
