// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name (up.a = Empty, the marker of a
// slot nothing was remembered in).
package unnamed;

public final class up {
    public static final vf1 a = ComposeEmpty.EMPTY;

    private up() {
    }
}
