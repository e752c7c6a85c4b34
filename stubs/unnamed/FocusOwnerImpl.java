// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (activeFocusTarget): with no Compose focus there is none.
package unnamed;

public class FocusOwnerImpl {
    public FocusTarget getActiveFocusTarget() {
        return null;
    }
}
