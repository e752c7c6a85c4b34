// Stand-in for androidx.core's WindowInsetsCompat builder base under its obfuscated name (cc2): InsetsCompat extends it.
package unnamed;

public class cc2 {
    public cc2() {
    }

    public cc2(sc2 insets) {
    }
}
