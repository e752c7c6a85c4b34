/*
 * Reloads the theme settings into ThemePrefs when one of three theme keys changes.
 */
package unnamed;

import android.content.SharedPreferences;

/* 界面设置里主题三项（ui_theme_mode / ui_theme_accent / ui_reduce_motion）一改，就重读进 ThemePrefs 的可观察值。 */
public final class UiPrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key also triggers a reload; Android sends null when preferences are cleared on
        // newer releases.
        if (key == null || key.equals("ui_theme_mode") || key.equals("ui_theme_accent") || key.equals("ui_reduce_motion")) {
            ThemePrefs.loadThemeSettings(prefs);
        }
    }
}
