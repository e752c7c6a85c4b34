// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.CircleShape under its obfuscated name (di1.a).
package unnamed;

public final class di1 {
    public static final Object a = "Circle";

    private di1() {
    }
}
