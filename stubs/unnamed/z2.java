// Stand-in for the Material typography's text styles under their obfuscated name (z2): a (label), c (title), g (body);
// 16 is Color.Unspecified, the caller's colour wins.
package unnamed;

public final class z2 {
    public static final c42 a = new c42(15f, true, 16L);
    public static final c42 c = new c42(22f, true, 16L);
    public static final c42 g = new c42(14f, false, 16L);

    private z2() {
    }
}
