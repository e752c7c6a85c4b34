// Stand-in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name (ug): the plain views' gravity
// (0: their own, start and top).
package unnamed;

public class ug {
    public final int gravity;

    public ug() {
        this(0);
    }

    public ug(int gravity) {
        this.gravity = gravity;
    }
}
