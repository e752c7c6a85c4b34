// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (ComposeTrace.c / Companion): the files only touch it.
package unnamed;

public final class ComposeTrace {
    public static final ComposeTrace c = new ComposeTrace();
    public static final ComposeTrace Companion = c;

    private ComposeTrace() {
    }

    public static final ComposeTrace COMPANION = c;
}
