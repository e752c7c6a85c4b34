// Stand-in for androidx.compose.runtime.Updater under its obfuscated name (u82.d = set, u82.c = the end of the sets).
package unnamed;

public final class u82 {
    private u82() {
    }

    public static void d(Composer composer, Object setter, Object value) {
        ComposeWriter.set(composer, setter, value);
    }

    public static void c(Composer composer) {
        ComposeWriter.endSet(composer);
    }
}
