// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its obfuscated name (op.c): the files only touch it.
package unnamed;

public final class op {
    public static final op c = new op();

    private op() {
    }
}
