// Stand-in for androidx.compose.material3.TextKt.Text under its obfuscated name (i32.b); the text node is
// ContentSetter's.
package unnamed;

public final class i32 {
    private i32() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        ContentSetter.renderText(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
