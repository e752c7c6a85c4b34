// Stand-in for androidx.compose.animation.EnterTransition under its obfuscated name (s40; a = plus); the stand-in
// animates nothing.
package unnamed;

public final class s40 {
    public static final s40 NONE = new s40();

    public s40 a(s40 other) {
        return this;
    }
}
