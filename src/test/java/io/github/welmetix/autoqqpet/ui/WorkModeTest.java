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
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J7: on Home (after consent) the user picks 智力 under 练什么 and 金币优先 under 优先什么 (the auto mode's panel):
 * attr and auto_goal are written; then clicks "只冒险" under 怎么干活: the mode key is written, QQ is told
 * (CMD setopt), Home shows that mode's caption and its panel 刷哪个.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkModeTest {
    @Test
    public void clickingAModeWritesTheModeKey() throws Exception {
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

        SharedPreferences ui = app.getSharedPreferences("", 0);
        clickableWithText(activity.getWindow().getDecorView(), "智力").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("智力", ui.getString("attr", null));
        clickableWithText(activity.getWindow().getDecorView(), "金币优先").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gold", ui.getString("auto_goal", null));

        View option = clickableWithText(activity.getWindow().getDecorView(), "只冒险");
        assertNotNull(option);
        option.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The UI prefs and the mode key are both the hidden "" in the code as it stands.
        assertEquals("only", ui.getString("", null));
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("不学习、不打工，只刷冒险；刷哪个在下面选。"));
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("刷哪个"));
        Intent setopt = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("setopt".equals(b.getStringExtra("action")) && "only".equals(b.getStringExtra("value"))) setopt = b;
        }
        assertNotNull(setopt);
        assertEquals("com.tencent.mobileqq", setopt.getPackage());
    }

    /** The clickable view whose subtree shows {@code text}. */
    private static View clickableWithText(View v, String text) {
        if (v.hasOnClickListeners() && hasText(v, text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = clickableWithText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
