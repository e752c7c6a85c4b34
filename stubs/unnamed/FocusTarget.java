// Stand-in for androidx.compose.ui.focus.FocusTargetNode: the plain views keep their own focus; no Compose focus.
package unnamed;

public class FocusTarget {
}
