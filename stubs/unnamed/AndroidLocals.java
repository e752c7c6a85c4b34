// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext under both spellings the
// files use): read with ComposerImpl.consume, which gives the host view's context.
package unnamed;

public final class AndroidLocals {
    public static final Object LocalContext = new Object();
    public static final Object LOCAL_CONTEXT = LocalContext;

    private AndroidLocals() {
    }
}
