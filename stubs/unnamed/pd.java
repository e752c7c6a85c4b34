// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under its obfuscated name (pd: spacedBy(dp,
// alignment)): the spacing the plain LinearLayout puts between children.
package unnamed;

public final class pd extends Arrangement {
    public pd(float spacingDp, ld alignment) {
        super(spacingDp);
    }
}
