// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name (dt1.a = fillMaxWidth, b = height, d = heightIn).
package unnamed;

public final class dt1 {
    private dt1() {
    }

    public static Modifier a(Modifier m, float fraction) {
        return ModifierFactory2.fillWidth(m, fraction);
    }

    public static Modifier b(Modifier m, float heightDp) {
        return ModifierFactory2.padVertical(m, heightDp);
    }

    /** heightIn(min, max) (d): the stand-in measures nothing, the modifier is handed back as it is. */
    public static Modifier d(Modifier m, float minDp, float maxDp, int defaults) {
        return m;
    }

    /** size(dp) (f). */
    public static Modifier f(Modifier m, float sizeDp) {
        return ModifierFactory2.padAll(m, sizeDp);
    }

    /** fillMaxSize() as a value (b). */
    public static final Modifier b = FillModifiers.fillMaxSize(EmptyModifier.Companion);
}
