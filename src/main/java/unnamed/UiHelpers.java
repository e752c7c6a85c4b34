package unnamed;

/* App 的文字构件（R8 合并名 UiHelpers；ViewUtils.kt 里叫 FadingText）：换文字时淡入淡出的一段说明，替身不做动画。 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void FadingText(String text, TextStyle style, long color, Modifier modifier, int maxLines, Composer composer,
            int changed, int defaults) {
        ContentSetter.renderText(text, modifier, color, 0L, 0L, null, 0L, 0, false, maxLines, 0, style, composer, 0, 0, 131066);
    }
}
