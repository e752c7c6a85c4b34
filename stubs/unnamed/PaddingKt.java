// Stand-in for androidx.compose.foundation.layout.PaddingKt.padding (horizontal/vertical dp).
package unnamed;

public final class PaddingKt {
    private PaddingKt() {
    }

    /**
     * Negative padding passes here; Compose throws.
     */
    public static Modifier padding(Modifier m, float horizontalDp, float verticalDp) {
        return m.then(new Modifier.Padding(horizontalDp, verticalDp, horizontalDp, verticalDp));
    }
}
