// Stand-in for androidx.compose.ui.graphics.Paint as a Canvas2 argument (no member is called).
package unnamed;

public interface PaintRef {
}
