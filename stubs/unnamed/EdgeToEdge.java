// Stand-in for Kotlin's kotlin.text regex search (findNext), under the name the decompiled files use.
package unnamed;

import java.util.regex.Matcher;

public final class EdgeToEdge {
    /** The first match at or after from, or null. */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResult(matcher.toMatchResult()) : null;
    }

    // androidx.activity.EdgeToEdge: the default scrims of SystemBarStyle.auto and enableEdgeToEdge.

    /** DefaultLightScrim: argb(0xe6, 0xff, 0xff, 0xff) */
    public static final int startValue = 0xE6FFFFFF;
    /** DefaultDarkScrim: argb(0x80, 0x1b, 0x1b, 0x1b) */
    public static final int endValue = 0x801B1B1B;

    /** Lays the window out behind the system bars and colours the bars with the styles' scrims. */
    public static void enable(android.app.Activity activity, InsetSpec statusBarStyle, InsetSpec navigationBarStyle) {
        android.view.Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(activity.getResources()));
        window.setNavigationBarColor(navigationBarStyle.scrim(activity.getResources()));
    }
}
