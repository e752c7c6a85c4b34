// Stand-in for androidx.compose.ui.Modifier.Companion under the name Dp (INSTANCE; DEFAULT_MODIFIER), as the files
// use it: the empty modifier.
package unnamed;

import java.util.List;

public final class Dp implements Modifier {
    public static final Modifier DEFAULT_MODIFIER = EmptyModifier.Companion;
    public static final Dp INSTANCE = new Dp();

    private Dp() {
    }

    @Override
    public List<Modifier> elements() {
        return List.of();
    }
}
