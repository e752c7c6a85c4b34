// Stand-in for androidx.compose.runtime.Composer.Companion.Empty (the marker of a slot nothing was remembered in).
package unnamed;

public final class ComposeEmpty {
    public static final Empty EMPTY = new Empty();

    private ComposeEmpty() {
    }

    public static final Object INSTANCE = EMPTY;
}
