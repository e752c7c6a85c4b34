// Stand-in for androidx.compose.foundation.layout.SpacerKt under its obfuscated name (kz.p = Spacer(modifier)): an
// empty box node that only takes its modifier's size.
package unnamed;

public final class kz {
    private kz() {
    }

    public static void p(Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, 0);
    }

    /** CircularProgressIndicator(progress, colour, track, ..., modifier) (m): the plain views show a solid box in its accent. */
    public static void m(float progress, long color, long trackColor, long accent, Modifier modifier, long strokeCap,
            Composer composer, int changed) {
        BoxKt.Box(modifier.then(new Modifier.Background(accent)), composer, 0);
    }
}
