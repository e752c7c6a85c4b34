// Stand-in for a dialog's properties (DialogCallbacks: androidx.compose.ui.window.DialogProperties, cast only in
// NavigationLambda kind 2).
package unnamed;

public class DialogCallbacks {
}
