// Stand-in for a material icon getter (Icons.*) under the name the decompiled files use: a plain icon.
package unnamed;

public final class Themes {
    private static final ThemeSpec ICON = new ThemeSpec();

    private Themes() {
    }

    public static ThemeSpec current() {
        return ICON;
    }
}
