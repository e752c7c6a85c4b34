// Stand-in for androidx.compose.material3.ColorScheme: the colours the app's screens read (packed Color longs;
// h = onSurface, as the files name it) and the copy Theme.toColorScheme makes (a).
package unnamed;

public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long background;
    public final long surface;
    public final long surfaceHigh;
    public final long surfaceLow;
    /** onSurface */
    public final long h;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long background, long surface,
            long surfaceHigh, long surfaceLow, long h) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.background = background;
        this.surface = surface;
        this.surfaceHigh = surfaceHigh;
        this.surfaceLow = surfaceLow;
        this.h = h;
        palette();
    }

    /** ColorScheme.copy(background, surface, surfaceContainerHigh, surfaceContainerLow, primary, onPrimary, primaryContainer). */
    public static ColorScheme a(ColorScheme base, long background, long surface, long surfaceHigh, long surfaceLow,
            long primary, long onPrimary, long primaryContainer, int defaultsMask) {
        return new ColorScheme(primary, onPrimary, primaryContainer, background, surface, surfaceHigh, surfaceLow, base.h);
    }

    /*
     * The scheme's other colours under the obfuscated field names the screens read (which Material slot each one is
     * is not known from the callers): the stand-in gives them the nearest of the colours above.
     */
    public long b, d, g, j, o, r, textPrimary, mutedText;
    /** The app palette fields the cards read (study/work/adventure/charm, positive/negative, secondary text). */
    public long studyColor, workColor, adventureColor, charmColor, positiveColor, negativeColor, textSecondary;
    /** The palette's title and body text (SnapshotSection); textColor: the text colour FriendListSection reads. */
    public long titleColor, bodyColor, textColor;

    private void palette() {
        b = primary;
        d = surfaceHigh;
        g = h;
        j = primaryContainer;
        o = primary;
        r = primary;
        textPrimary = h;
        mutedText = h;
        studyColor = primary;
        workColor = primary;
        adventureColor = primary;
        charmColor = primary;
        positiveColor = primary;
        negativeColor = h;
        textSecondary = h;
        danger = negativeColor;
        titleColor = h;
        bodyColor = h;
        textColor = h;
        highlight = primary;
        power = primary;
        track = surfaceHigh;
    }

    /** The metrics' highlighted attribute and filled bar, combat power, and the bar's track (ContentLambda4 2). */
    public long highlight, power, track;

    /** The destructive-action colour (the schedule page's 删除): the palette's negative colour. */
    public long danger;
}
