// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMaxWidth = fillWidth, fillMaxSize = fillSize,
// size = padAll), under the names the files use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierFactory2 {
    private ModifierFactory2() {
    }

    /** Compose's semantics(mergeDescendants, properties) (SemanticsModifierKt): the plain views keep no semantics. */
    public static Modifier semantics(Modifier m, boolean mergeDescendants, Function1 properties) {
        return m;
    }

    /** A width below 0 fills; -fraction keeps the fraction for the host (fillMaxWidth(0.5f): the left half). */
    public static Modifier fillWidth(Modifier m, float fraction) {
        return m.then(new Modifier.Size(-fraction, Float.NaN));
    }

    public static Modifier padAll(Modifier m, float sizeDp) {
        return m.then(new Modifier.Size(sizeDp, sizeDp));
    }

    /** fillMaxSize */
    public static Modifier fillSize(Modifier m, float fraction) {
        return m.then(new Modifier.Size(-1f, -1f));
    }

    /** height */
    public static Modifier padVertical(Modifier m, float heightDp) {
        return m.then(new Modifier.Size(Float.NaN, heightDp));
    }

    public static Modifier height(Modifier m, float heightDp) {
        return padVertical(m, heightDp);
    }
}
