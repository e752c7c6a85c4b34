// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its obfuscated name (vo): the composable body
// h72.Z remembers (ContentBody), usable wherever a content lambda (Annotation2) is taken.
package unnamed;

public class vo extends ContentBody implements Annotation2 {
    public vo(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
