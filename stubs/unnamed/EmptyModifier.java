// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier every chain starts from).
package unnamed;

import java.util.List;

public final class EmptyModifier implements ix0, ModifierChain {
    public static final EmptyModifier Companion = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public List<Modifier> elements() {
        return List.of();
    }

    /** The empty modifier under the name ModeSelector uses. */
    public static final EmptyModifier INSTANCE = Companion;
}
