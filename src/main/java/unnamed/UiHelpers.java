/*
 * Static composable text helpers. FadingText and StyledText both call ContentSetter.renderText in
 * the same way: they forward the text, modifier, color, maxLines and style, and pass fixed values
 * for every other parameter.
 */
package unnamed;

/* App 的文字构件（R8 合并名 UiHelpers）：FadingText（ViewUtils.kt 里的名字；换文字时淡入淡出，替身不做动画）、StyledText。 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void FadingText(String text, TextStyle style, long color, Modifier modifier, int maxLines, Composer composer,
            int changed, int defaults) {
        ContentSetter.renderText(text, modifier, color, 0L, 0L, null, 0L, 0, false, maxLines, 0, style, composer, 0, 0, 131066);
    }

    /** 带样式的一段文字（StyledText）。 */
    public static void StyledText(String text, TextStyle style, long color, Modifier modifier, int maxLines, Composer composer,
            int changed, int defaults) {
        ContentSetter.renderText(text, modifier, color, 0L, 0L, null, 0L, 0, false, maxLines, 0, style, composer, 0, 0, 131066);
    }
}
