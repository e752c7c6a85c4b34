// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (arrange).
package unnamed;

/**
 * Lacks the spacing property, which Compose's Arrangement.Horizontal declares with a default of
 * zero.
 */
public interface HorizontalArrangement {
    void arrange(Density density, int totalSize, int[] sizes, TextDirection layoutDirection, int[] outPositions);
}
