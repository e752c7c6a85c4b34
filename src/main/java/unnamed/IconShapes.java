package unnamed;

/** 图标路径的小件：整圆（两段相对圆弧）。 */
public final class IconShapes {
    private IconShapes() {}

    /** A full circle of radius r around (cx, cy) as its own closed subpath. */
    public static void circle(f81 path, float cx, float cy, float r) {
        path.f(cx - r, cy);
        path.a(r, r, false, false, 2 * r, 0f);
        path.a(r, r, false, false, -2 * r, 0f);
        path.b();
    }
}
