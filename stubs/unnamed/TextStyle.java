// Stand-in for androidx.compose.ui.text.TextStyle: the parts the plain TextView shows (size in sp, bold, colour).
package unnamed;

public final class TextStyle {
    public final float fontSizeSp;
    public final boolean bold;
    public final long color;

    public TextStyle(float fontSizeSp, boolean bold, long color) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
        this.color = color;
    }
}
