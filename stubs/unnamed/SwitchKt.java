// Stand-in for androidx.compose.material3.SwitchKt.Switch: emits a switch node; the host shows it as a
// CompoundButton whose change calls onCheckedChange.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Function1<Object, Object> onCheckedChange, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        LayoutNode node = c.currentNode();
        node.toggleKind = 1;
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        if (modifier != null) node.modifier = modifier;
        c.endGroup(true);
    }
}
