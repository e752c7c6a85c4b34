// Stand-in for androidx.compose.ui.text.font.FontWeight (DEFAULT = Normal, 400).
package unnamed;

public final class FontWeightSpec {
    public static final FontWeightSpec DEFAULT = new FontWeightSpec(400);

    public final int weight;

    /**
     * No 1 to 1000 range check here, unlike Compose's FontWeight, which throws.
     */
    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}
