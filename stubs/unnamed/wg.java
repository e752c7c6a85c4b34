// Stand-in for androidx.compose.ui.Alignment (two-way) under its obfuscated name (wg): the plain views' gravity.
package unnamed;

public class wg extends ug {
    public wg() {
        super(0);
    }

    public wg(int gravity) {
        super(gravity);
    }
}
