/*
 * Checks that the first launch in a process rewrites old theme keys in the autoqqpet_ui
 * preferences and loads the result into ThemePrefs, so both the stored keys and the values in
 * memory are asserted.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Theme;
import unnamed.ThemePrefs;

/** The first start in a process migrates the theme settings and loads them into ThemePrefs. */
@RunWith(RobolectricTestRunner.class)
public class ThemeMigrationTest {
    @Test
    public void firstStartMovesTealToOceanAndDropsDynamicColour() throws Exception {
        // Clearing the cached prefs makes launch read and migrate the file again instead of
        // reusing state left by an earlier test.
        ThemePrefs.prefs = null; // a fresh process
        SharedPreferences ui = RuntimeEnvironment.getApplication().getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE);
        // commit writes synchronously, so the old keys are already stored when launch reads them.
        ui.edit().putBoolean("ui_dynamic_color", true).putString("ui_theme_accent", "teal")
                .putString("ui_theme_mode", "dark").commit();

        AppStart.launch();

        assertFalse(ui.contains("ui_dynamic_color"));
        assertEquals("ocean", ui.getString("ui_theme_accent", null));
        assertTrue(ui.getBoolean("ui_ocean_default_v21", false));
        assertEquals(Theme.OCEAN, ThemePrefs.accentColor.getValue());
        assertEquals("dark", ThemePrefs.themeMode.getValue());
    }
}
