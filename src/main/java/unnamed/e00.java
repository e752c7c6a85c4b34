/*
 * Static composable helpers that forward to GameStateKt. f passes everything to SectionTitle. a
 * passes everything to StatusBanner, sometimes after making the modifier clickable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/* R8 合并的静态方法（e00）：f = 小节标题（同 GameStateKt.SectionTitle），a = 卡片容器（同 GameStateKt.StatusBanner）。 */
public final class e00 {
    private e00() {
    }

    public static void f(String title, Modifier modifier, Object action, Composer composer, int changed, int defaults) {
        GameStateKt.SectionTitle(title, modifier, action, composer, changed, defaults);
    }

    /**
     * a = 带内边距的卡片容器（同 GameStateKt.StatusBanner）。FriendListSection 在第六个位置给点击（Function0），第七个位置给
     * 点击的说明文字：有点击时卡片可点。
     */
    public static void a(Object title, Modifier modifier, long background, Object shape, b71 padding, Object icon,
            Object action, ContentBody content, Composer composer, int changed, int defaults) {
        // The modifier is wrapped with clickable only when the icon argument is a Function0. When
        // no modifier was given, EmptyModifier is the starting point. The same object is still
        // passed on as icon.
        if (icon instanceof Function0) {
            modifier = ClickableKt.clickable(modifier == null ? EmptyModifier.Companion : modifier, (Function0) icon);
        }
        GameStateKt.StatusBanner(title, modifier, background, shape, padding, icon, action, content, composer, changed, defaults);
    }
}
