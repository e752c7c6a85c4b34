// Stand-in for androidx.compose.ui.Modifier.Companion under the name Dp (DEFAULT_MODIFIER), as the files use it.
package unnamed;

public final class Dp {
    public static final Modifier DEFAULT_MODIFIER = EmptyModifier.Companion;

    private Dp() {
    }
}
