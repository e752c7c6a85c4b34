// Stand-in for androidx.compose.foundation.layout.Arrangement (Top, spacedBy...): the spacing in dp that the plain
// LinearLayout puts between children; no other arranging.
package unnamed;

public class Arrangement {
    public static final Arrangement TOP = new Arrangement(0f);

    public final float spacingDp;

    public Arrangement(float spacingDp) {
        this.spacingDp = spacingDp;
    }
}
