// Stand-in for androidx.compose.material3.TextKt.Text (renderText, with the files' 12 value parameters): emits a
// text node; the host shows it as a TextView.
package unnamed;

public final class ContentSetter {
    private ContentSetter() {
    }

    public static void renderText(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        LayoutNode node = c.currentNode();
        node.text = text == null ? "" : text;
        if (modifier != null) node.modifier = modifier;
        TextStyle s = style instanceof TextStyle ? (TextStyle) style : null;
        node.textColor = color != 0L && color != 16L ? color : s != null ? s.color : 16L;
        // Text size comes only from the style (else 14); fontSize, letterSpacing, fontWeight,
        // lineHeight, overflow, softWrap and the line limits are ignored here, unlike Compose's
        // Text, which applies them.
        node.textSizeSp = s != null ? s.fontSizeSp : 14f;
        node.bold = s != null && s.bold;
        c.endGroup(true);
    }

    /** Text under its obfuscated name (i32.b / ContentSetter.b). */
    public static void b(String text, lx0 modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        renderText(text, (Modifier) modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
