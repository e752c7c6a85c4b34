package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.github.welmetix.autoqqpet.keepalive.KeepAliveService;

/**
 * J6: on Home (after consent) the hosting switch turns hosting on: the setting is written (Home shows "托管中"),
 * QQ gets CMD action=auto with the attribute, and the keep-alive service is started.
 */
@RunWith(RobolectricTestRunner.class)
public class HostingSwitchTest {
    @Test
    public void switchOnStartsHosting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(qq, launcher);

        ActivityController<? extends Activity> main = AppStart.launch();
        Activity activity = main.get();
        Intent license = shadowOf(activity).getNextStartedActivity();
        main.pause().stop();
        AppStart.agreeToLicense(license);
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();

        View hosting = find(activity.getWindow().getDecorView(), "开启托管");
        assertNotNull(hosting);
        hosting.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("托管中"));
        Intent cmd = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("io.github.welmetix.autoqqpet.CMD".equals(b.getAction())) cmd = b;
        }
        assertNotNull(cmd);
        assertEquals("com.tencent.mobileqq", cmd.getPackage());
        assertEquals("auto", cmd.getStringExtra("action"));
        assertEquals("力量", cmd.getStringExtra("attr"));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), service.getComponent().getClassName());
    }

    /** The clickable row whose subtree shows {@code text} (the hosting row is toggleable as a whole). */
    private static View find(View v, String text) {
        if (v.hasOnClickListeners() && shows(v, text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
