// Stand-in for androidx.compose.ui.geometry.Rect (left, top, right, bottom).
package unnamed;

public class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
