package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On Home (after consent) the user picks 智力 under 练什么 and 金币优先 under 优先什么 (the auto mode's panel):
 * attr and auto_goal are written; then clicks "只冒险" under 怎么干活: the mode key is written, QQ is told
 * (CMD setopt), Home shows that mode's caption and its panel 刷哪个.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkModeTest {
    @Test
    public void clickingAModeWritesTheModeKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.installQq();

        Activity activity = AppStart.pastGate();

        SharedPreferences ui = app.getSharedPreferences("", 0);
        AppStart.clickableShowing(activity.getWindow().getDecorView(), "智力").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("智力", ui.getString("attr", null));
        AppStart.clickableShowing(activity.getWindow().getDecorView(), "金币优先").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gold", ui.getString("auto_goal", null));

        View option = AppStart.clickableShowing(activity.getWindow().getDecorView(), "只冒险");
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

    /** Under 工分优先 the 打工方向 panel lists the catalogue's careers; picking one saves it and sends setwork. */
    @Test
    public void pickingACareerSendsSetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.installQq();
        SharedPreferences ui = app.getSharedPreferences("", 0);
        ui.edit().putString("work_catalog", "3|厨师|301|帮厨|1小时|60|10|5|5|1,5|保安|501|巡逻|2小时|120|20|8|8|1").commit();
        Activity activity = AppStart.pastGate();

        AppStart.click(activity.getWindow().getDecorView(), "工分优先");
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("打工方向"));
        AppStart.click(activity.getWindow().getDecorView(), "保安");

        assertEquals(5L, ui.getLong("work_career", 0L));
        Intent setwork = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("setwork".equals(b.getStringExtra("action"))) setwork = b;
        }
        assertEquals(5L, setwork.getLongExtra("career", 0L));
        assertEquals("com.tencent.mobileqq", setwork.getPackage());
    }
}
