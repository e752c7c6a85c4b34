// Stand-in for androidx.compose.ui.Modifier (EMPTY = Modifier.Companion) under the name the decompiled files use.
package unnamed;

public interface ModifierChain extends Modifier {
    ModifierChain EMPTY = EmptyModifier.Companion;
}
