// Stand-in for androidx.compose.material3.TextFieldKt (a single-line text field): emits a text field node; the host
// shows it as an EditText whose edits call onValueChange.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(String value, Function1<Object, Object> onValueChange, Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        LayoutNode node = c.currentNode();
        node.textField = true;
        node.text = value;
        node.onTextChange = onValueChange;
        if (modifier != null) node.modifier = modifier;
        c.endGroup(true);
    }
}
