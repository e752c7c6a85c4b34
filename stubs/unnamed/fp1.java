// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties)
// under its obfuscated name (fp1.a); the plain views carry no semantics, the modifier is handed back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class fp1 {
    private fp1() {
    }

    public static lx0 a(lx0 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
