/*
 * Process-wide observable theme settings with defaults (system mode, the default accent, motion
 * not reduced), refreshed from SharedPreferences by loadThemeSettings.
 */
package unnamed;

import android.content.SharedPreferences;

public abstract class ThemePrefs {
    public static final LiveStateHolder themeMode = GameStateKt.mutableStateOf("system");
    public static final LiveStateHolder accentColor;
    public static final LiveStateHolder reduceMotion;
    public static final UiPrefsChangeListener themeHolder;
    public static SharedPreferences prefs;

    static {
        accentColor = GameStateKt.mutableStateOf(Theme.getDefault());
        reduceMotion = GameStateKt.mutableStateOf(false);
        themeHolder = new UiPrefsChangeListener();
    }

    public static void loadThemeSettings(SharedPreferences preferences) {
        String mode = preferences.getString("ui_theme_mode", "system");
        // This guard keeps themeMode from ever being set to null.
        if(mode == null) {
            mode = "system";
        }

        themeMode.setValue(mode);
        // The accent is read with a null default, so Theme.Companion.parse receives null when the
        // key is absent.
        Theme theme = Theme.Companion.parse(preferences.getString("ui_theme_accent", null));
        accentColor.setValue(theme);
        ThemePrefs.reduceMotion.setValue(preferences.getBoolean("ui_reduce_motion", false));
    }
}
