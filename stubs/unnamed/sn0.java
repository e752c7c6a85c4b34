// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under its obfuscated name (sn0(weight, fill)):
// to the host a LinearLayout weight.
package unnamed;

import java.util.List;

public final class sn0 implements Modifier {
    public final float weight;

    public sn0(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    public List<Modifier> elements() {
        return List.of(new Modifier.Weight(weight));
    }
}
