// Stand-in for androidx.compose.animation.ExitTransition under its obfuscated name (e50; a = plus); the stand-in
// animates nothing.
package unnamed;

public final class e50 {
    public static final e50 NONE = new e50();

    public e50 a(e50 other) {
        return this;
    }
}
