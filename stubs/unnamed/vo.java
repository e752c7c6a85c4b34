// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its obfuscated name (vo): the composable body
// h72.Z remembers (ContentBody), usable wherever a content lambda (Function3) is taken.
package unnamed;

public class vo extends ContentBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public vo(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
