/*
 * Opens 设置 from Home past the consent gate, taps rows, and checks what each tap wrote and which
 * CMD broadcasts it sent to QQ. Results come from three places: the UI prefs, the friends_json
 * object in the main store (read through friendsJson), and the broadcast log that Robolectric's
 * shadow application keeps, usually its newest CMD via lastSent. The friend-list test writes
 * friends_json and hire_on before the activity starts, so the screens built afterwards find them
 * already there.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * Past the consent gate the user opens 设置 from the bottom bar, sees the settings catalogue and turns off
 * "实时任务叙事" (on by default): its key is written to the UI prefs and QQ is sent CMD action=setopt key value.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsCatalogTest {
    @Test
    public void togglingASettingRowWritesItsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.installQq();
        Activity activity = AppStart.pastGate();

        AppStart.clickableShowing(activity.getWindow().getDecorView(), "设置").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View row = AppStart.clickableShowing(activity.getWindow().getDecorView(), "实时任务叙事");
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The UI prefs' name is the hidden "" in the code as it stands (see WorkModeTest).
        SharedPreferences ui = app.getSharedPreferences("", 0);
        assertTrue(ui.contains("progress_on"));
        // The default passed here is true, so only a stored false passes; together with the
        // contains check above, this proves the tap really wrote the key.
        assertFalse(ui.getBoolean("progress_on", true));
        // The row's subtitle changes to the text for the off state.
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("只显示任务名与倒计时。"));
        Intent setopt = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            // Both action and key are matched, because other setopt broadcasts may be in the log;
            // the last match is kept.
            if ("setopt".equals(b.getStringExtra("action")) && "progress_on".equals(b.getStringExtra("key"))) setopt = b;
        }
        assertNotNull(setopt);
        assertEquals("io.github.welmetix.autoqqpet.CMD", setopt.getAction());
        assertEquals("com.tencent.mobileqq", setopt.getPackage());
        // The value goes over as the string "false", not as a boolean extra.
        assertEquals("false", setopt.getStringExtra("value"));
    }

    /** Rows with their own command: 被雇佣时提醒 sends CMD hirealert op=on; 刷新好友列表 asks QQ for the roster. */
    @Test
    public void rowsWithTheirOwnCommandSendIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike the first test, installQq is not called here, yet the hirealert command is still
        // expected to be addressed to QQ's package.
        Activity activity = AppStart.pastGate();
        AppStart.clickableShowing(activity.getWindow().getDecorView(), "设置").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.clickableShowing(activity.getWindow().getDecorView(), "被雇佣时提醒").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent hire = lastSent(app);
        assertEquals("com.tencent.mobileqq", hire.getPackage());
        assertEquals("hirealert", hire.getStringExtra("action"));
        assertEquals("on", hire.getStringExtra("op"));
        AppStart.clickableShowing(activity.getWindow().getDecorView(), "刷新好友列表").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent roster = lastSent(app);
        assertEquals("io.github.welmetix.autoqqpet.CMD", roster.getAction());
        assertEquals("roster", roster.getStringExtra("action"));
    }

    /**
     * The friend-list rows: 黑名单, 互动范围 and 雇佣指定名单 open the roster, a tap adds (or removes) a friend in the main
     * store's friends_json and tells QQ (bl / wl / hire op uins); 让它在后台一直跑 opens the battery settings.
     */
    @Test
    public void friendListRowsEditTheirList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The roster holds entries joined by ~, each a uin and a name joined by ⋄; here that gives
        // two friends, 10001 小明 and 10002 小红.
        unnamed.PreferenceStore.getStorePrefs(app).edit().putString("friends_json", "{\"roster\":\"10001⋄小明~10002⋄小红\"}").commit();
        app.getSharedPreferences("", 0).edit().putBoolean("hire_on", true).commit();
        Activity activity = AppStart.pastGate();
        View root = activity.getWindow().getDecorView();
        AppStart.click(root, "设置");

        AppStart.click(root, "黑名单");
        AppStart.click(root, "小明");
        // The first tap on a name stores that friend's uin as the blacklist string.
        assertEquals("10001", friendsJson(app).getString("blacklist"));
        Intent bl = lastSent(app);
        assertEquals("bl", bl.getStringExtra("action"));
        assertEquals("add", bl.getStringExtra("op"));
        assertEquals("10001", bl.getStringExtra("uins"));
        // The row's count now reads one person.
        assertTrue(AppStart.texts(root).contains("1 人"));
        AppStart.click(root, "小明");
        // Removing the last friend leaves an empty string rather than dropping the key, so
        // getString still succeeds.
        assertEquals("", friendsJson(app).getString("blacklist"));
        assertEquals("rm", lastSent(app).getStringExtra("op"));

        AppStart.click(root, "互动范围");
        AppStart.click(root, "小红");
        assertEquals("10002", friendsJson(app).getString("whitelist"));
        assertEquals("wl", lastSent(app).getStringExtra("action"));
        AppStart.click(root, "雇佣指定名单");
        AppStart.click(root, "小红");
        assertEquals("10002", friendsJson(app).getString("hire_list"));
        assertEquals("hire", lastSent(app).getStringExtra("action"));
        // 完成 closes the roster list, so the friends' names are gone from the screen.
        AppStart.click(root, "完成");
        assertFalse(AppStart.texts(root).contains("小红"));

        AppStart.click(root, "让它在后台一直跑");
        // The last row opens the system's battery-optimisation settings through an activity
        // intent, not a broadcast.
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * Parses friends_json afresh on each call, falling back to an empty object; getString then
     * throws JSONException for a missing key, which makes the calling test fail.
     */
    private static org.json.JSONObject friendsJson(Application app) throws org.json.JSONException {
        return new org.json.JSONObject(unnamed.PreferenceStore.getStorePrefs(app).getString("friends_json", "{}"));
    }

    /**
     * Scans the log from the newest entry backwards and returns the first CMD found, or null when
     * no CMD has been sent.
     */
    private static Intent lastSent(Application app) {
        java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("io.github.welmetix.autoqqpet.CMD".equals(sent.get(i).getAction())) return sent.get(i);
        }
        return null;
    }
}
