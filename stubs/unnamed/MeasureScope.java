// Stand-in for androidx.compose.ui.layout.MeasureScope (layout direction only).
package unnamed;

public class MeasureScope {
    public TextDirection getLayoutDirection() {
        return TextDirection.Ltr;
    }
}
