package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PetState;
import unnamed.PetStatusMonitor;
import unnamed.SettingsActionHandler;

/**
 * J7: choosing how the pet works (the mode chooser's callback, kind 0, and "优先什么", kind 3) writes the setting,
 * tells QQ (CMD setopt) and the Home state reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkModeTest {
    @Test
    public void choosingModeAndGoalWritesTheirKeys() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(qq, launcher);

        PetStatusMonitor live = new PetStatusMonitor(Robolectric.buildActivity(MainActivity.class).get());
        new SettingsActionHandler(live.uiPrefs, live, 0).invoke("only");
        new SettingsActionHandler(live.uiPrefs, live, 3).invoke("gold");

        PetState state = (PetState) live.uiState.getValue();
        assertEquals("only", state.modeKey);
        assertEquals("gold", state.optimizeTarget);
        assertEquals("gold", ((SharedPreferences) live.uiPrefs.prefs).getString("auto_goal", null));
        Intent setopt = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("setopt".equals(b.getStringExtra("action")) && "auto_goal".equals(b.getStringExtra("key"))) setopt = b;
        }
        assertNotNull(setopt);
        assertEquals("com.tencent.mobileqq", setopt.getPackage());
        assertEquals("gold", setopt.getStringExtra("value"));
    }
}
