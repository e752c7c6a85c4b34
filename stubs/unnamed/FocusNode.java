// Stand-in for androidx.compose.ui.focus.FocusTargetNode as the focused node passed to two-dimensional focus search.
package unnamed;

public class FocusNode {
}
