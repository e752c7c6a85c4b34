// Stand-in for androidx.compose.ui.text.style.TextAlign under its obfuscated name (o02; 3 = Center).
package unnamed;

public final class o02 {
    public final int value;

    public o02(int value) {
        this.value = value;
    }
}
