// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name the decompiled files use.
package unnamed;

public final class ComposerDefaults {
    public static final Object EMPTY = ComposeEmpty.EMPTY;

    private ComposerDefaults() {
    }
}
