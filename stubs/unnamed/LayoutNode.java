// Stand-in for androidx.compose.ui.node.LayoutNode: one node of the tree the composer builds (measure policy,
// modifier, text or a switch/checkbox), shown by ComposeHostView as plain views. Its setters stand for
// ComposeUiNode.Companion's SetMeasurePolicy and SetModifier.
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutNode {
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = (n, v) -> {
        ((LayoutNode) n).measurePolicy = (MeasurePolicy) v;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Unit> SET_MODIFIER = (n, v) -> {
        ((LayoutNode) n).modifier = (Modifier) v;
        return Unit.INSTANCE;
    };

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public MeasurePolicy measurePolicy;
    public Modifier modifier = EmptyModifier.Companion;
    /** A text node (BasicText) when not null. */
    public String text;
    public long textColor = 16L;
    public float textSizeSp;
    public boolean bold;
    /** A switch (1) or a checkbox (2) node when not 0. */
    public int toggleKind;
    public boolean checked;
    public Function1<Object, Object> onCheckedChange;

    /** A text field node (TextFieldKt): shown as an EditText; an edit calls onTextChange with the new text. */
    public boolean textField;
    public Function1<Object, Object> onTextChange;
}
