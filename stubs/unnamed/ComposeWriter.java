// Stand-in for androidx.compose.runtime.Updater (set/endSet on the node being emitted), under the name the files
// use for it as a static helper.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeWriter {
    private ComposeWriter() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        ((Function2<Object, Object, ?>) setter).invoke(((ComposerImpl) composer).currentNode(), value);
    }

    public static void endSet(Composer composer) {
    }

    public static void d(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    public static void c(Composer composer) {
        endSet(composer);
    }

    public static void apply(Composer composer) {
        endSet(composer);
    }

    /** set under the name ModeSelector uses (provide). */
    public static void provide(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    public static void endProvide(Composer composer) {
        endSet(composer);
    }

    public static void applyKeyHash(Composer composer) {
        endSet(composer);
    }

    /** updateKeyHash(keyHash, composer, setter, composer) as ContentLambda4 calls it: set, then applyKeyHash. */
    public static void updateKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        set(composer, setter, keyHash);
        applyKeyHash(target);
    }
}
