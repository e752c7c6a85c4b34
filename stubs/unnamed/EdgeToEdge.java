// Stand-in for androidx.activity.EdgeToEdge: the default scrims of SystemBarStyle.auto and enableEdgeToEdge.
package unnamed;

public final class EdgeToEdge {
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
