// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name (ix0.a = the empty modifier).
package unnamed;

public interface ix0 extends Modifier {
    EmptyModifier a = EmptyModifier.Companion;
}
