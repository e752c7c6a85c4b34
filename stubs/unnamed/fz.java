// Stand-in for androidx.compose.runtime's updateChangedFlags under its obfuscated name (fz.b0): hands on to
// ComposerUtils.updateChangedFlags.
package unnamed;

public final class fz {
    private fz() {
    }

    public static int b0(int flags) {
        return ComposerUtils.updateChangedFlags(flags);
    }
}
