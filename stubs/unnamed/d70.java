// Stand-in for androidx.compose.foundation.layout.RowScope.weight under its obfuscated name (d70.a(weight)).
package unnamed;

public final class d70 {
    private d70() {
    }

    public static Modifier a(float weight) {
        return new Modifier.Weight(weight);
    }
}
