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

import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.StepKind;

/**
 * From Home's bottom bar 设置 → 排班 the user adds a step (添加一步, 保存): schedule_json holds it and QQ is
 * sent it (CMD action=schedule json=…); then
 * 改用排班干活 writes the mode key (hidden "" in the code as it stands) = custom.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleEditorTest {
    private static void click(Activity a, String text) {
        View v = AppStart.clickableShowing(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addingAStepSavesTheSchedule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.installQq();
        Activity activity = AppStart.pastGate();
        SharedPreferences ui = app.getSharedPreferences("", 0);

        click(activity, "设置");
        // "排班" is also a 干活方式 choice on this page; the row that opens the editor says 还没有排班 under it.
        click(activity, "还没有排班");
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("跑完一轮后"));
        click(activity, "添加一步");
        click(activity, "保存");

        Schedule saved = Schedule.Companion.parse(ui.getString("schedule_json", null));
        assertEquals(1, saved.getSteps().size());
        assertEquals(StepKind.WORK, saved.getSteps().get(0).getKind());
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("已保存"));
        Intent sent = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("schedule".equals(b.getStringExtra("action"))) sent = b;
        }
        assertNotNull(sent);
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertEquals(ui.getString("schedule_json", null), sent.getStringExtra("json"));

        click(activity, "改用排班干活");
        assertEquals("custom", ui.getString("", null));
        assertTrue(!AppStart.texts(activity.getWindow().getDecorView()).contains("改用排班干活"));

        click(activity, "⋯");
        click(activity, "复制一份");
        assertEquals(2, Schedule.Companion.parse(ui.getString("schedule_json", null)).getSteps().size());
        click(activity, "⋯");
        click(activity, "删除");
        assertEquals(1, Schedule.Companion.parse(ui.getString("schedule_json", null)).getSteps().size());
    }
}
