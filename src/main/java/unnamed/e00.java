package unnamed;

/* R8 合并的静态方法（e00）：f = 小节标题（同 GameStateKt.SectionTitle）。 */
public final class e00 {
    private e00() {
    }

    public static void f(String title, Modifier modifier, Object action, Composer composer, int changed, int defaults) {
        GameStateKt.SectionTitle(title, modifier, action, composer, changed, defaults);
    }
}
