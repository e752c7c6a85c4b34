// Stands for androidx.compose.ui.graphics.vector.PathBuilder (obfuscated f81): the icon lambdas
// draw into it; this plain stand-in keeps the path as SVG path data (no drawing).
package unnamed;

public final class f81 {
    public final StringBuilder data = new StringBuilder();

    private f81 op(char c, float... v) {
        if (data.length() > 0) data.append(' ');
        data.append(c);
        for (int i = 0; i < v.length; i++) data.append(i == 0 ? "" : ",").append(v[i]);
        return this;
    }

    /** moveTo */
    public void f(float x, float y) { op('M', x, y); }
    /** lineTo */
    public void e(float x, float y) { op('L', x, y); }
    /** horizontalLineTo */
    public void d(float x) { op('H', x); }
    /** verticalLineTo */
    public void g(float y) { op('V', y); }
    /** curveTo */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { op('C', x1, y1, x2, y2, x3, y3); }
    /** arcToRelative (no rotation) */
    public void a(float rx, float ry, boolean large, boolean sweep, float dx, float dy) {
        op('a', rx, ry, 0f, large ? 1f : 0f, sweep ? 1f : 0f, dx, dy);
    }
    /** close */
    public void b() { op('Z'); }

    @Override
    public String toString() { return data.toString(); }
}
