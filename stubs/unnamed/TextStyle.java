// Stand-in for androidx.compose.ui.text.TextStyle: the parts the plain TextView shows (size in sp, bold, colour).
package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Keeps only size, boldness and colour; Compose's TextStyle also carries font family, spacing and
 * paragraph settings.
 */
public class TextStyle {
    public final float fontSizeSp;
    public final boolean bold;
    public final long color;

    public TextStyle(float fontSizeSp, boolean bold, long color) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
        this.color = color;
    }

    public static void appendElement(StringBuilder sb, Object element, Function1 transform) {
        if (transform != null) sb.append((CharSequence) transform.invoke(element));
        else if (element instanceof CharSequence || element == null) sb.append((CharSequence) element);
        else if (element instanceof Character) sb.append((char) (Character) element);
        else sb.append(element);
    }
}
