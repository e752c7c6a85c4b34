// Stand-in for androidx.compose.ui.graphics.ImageBitmap as a Canvas2 argument (no member is called).
package unnamed;

public interface ImageBitmapRef {
}
