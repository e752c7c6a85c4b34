// Stand-in for androidx.compose.foundation.layout.PaddingKt under its obfuscated name (h72.X = padding(start, top, end,
// bottom), h72.V = padding(horizontal, vertical)).
package unnamed;

public final class h72 {
    private h72() {
    }

    public static Modifier X(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return m.then(new Modifier.Padding(start, top, end, bottom));
    }

    public static Modifier V(Modifier m, float horizontal, float vertical, int defaults) {
        return PaddingKt.padding(m, horizontal, vertical);
    }

    /** rememberComposableLambda(key, block) under its obfuscated name (Z). */
    public static vo Z(int key, Object block, Composer composer) {
        return new vo(key, true, block);
    }
}
