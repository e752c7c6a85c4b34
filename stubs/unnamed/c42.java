// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name (c42): a TextStyle.
package unnamed;

public class c42 extends TextStyle {
    public c42(float fontSizeSp, boolean bold, long color) {
        super(fontSizeSp, bold, color);
    }
}
