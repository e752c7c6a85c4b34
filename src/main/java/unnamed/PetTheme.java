/*
 * Immutable color set for the home status card: a light-or-dark flag plus accent, title and
 * subtitle colors, each held as a long.
 */
package unnamed;

/* 主页状态卡的配色：是否浅色、主题色、标题与说明的文字色。 */
public final class PetTheme {
    public final boolean isLight;
    public final long accent;
    public final long titleColor;
    public final long subtitleColor;

    public PetTheme(boolean isLight, long accent, long titleColor, long subtitleColor) {
        this.isLight = isLight;
        this.accent = accent;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
    }
}
