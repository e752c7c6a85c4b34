// Stand-in for androidx.compose.runtime.MutableState as the dialog code names it (DialogState): a LiveStateHolder.
package unnamed;

public class DialogState extends LiveStateHolder {
    public DialogState(Object value) {
        super(value);
    }
}
