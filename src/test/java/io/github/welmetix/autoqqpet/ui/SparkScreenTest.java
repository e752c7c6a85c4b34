package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore;

/**
 * With two friends in the main store's friends_json, after consent, Home → 设置 → 火花 shows the friends' count
 * ("全部好友（2）") and nothing to attend to; opening the card lists both names.
 */
@RunWith(RobolectricTestRunner.class)
public class SparkScreenTest {
    @Test
    public void storedFriendsShowOnTheSparkScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.getStorePrefs(app).edit().putString("friends_json", "{\"roster\":\"10001⋄阿福~10002⋄小桃\"}").commit();
        Activity activity = AppStart.pastGate();

        View root = activity.getWindow().getDecorView();
        AppStart.click(root, "设置");
        AppStart.click(root, "火花");
        List<String> texts = AppStart.texts(root);
        assertTrue(texts.toString(), texts.contains("全部好友（2）"));
        assertTrue(texts.toString(), texts.contains("需要关注 · 0"));
        assertTrue(texts.toString(), texts.contains("没有待重燃的，在燃的今天都互踩过了。"));
        assertFalse(texts.toString(), texts.contains("阿福"));

        AppStart.click(root, "全部好友（2）");
        texts = AppStart.texts(root);
        assertTrue(texts.toString(), texts.contains("阿福"));
        assertTrue(texts.toString(), texts.contains("小桃"));
        assertTrue(texts.toString(), texts.contains("收起"));
    }

    /** No friends read yet: 刷新 under the empty state asks QQ to read the sparks now (CMD action=sparks). */
    @Test
    public void refreshAsksQqForTheSparks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View root = AppStart.pastGate().getWindow().getDecorView();
        AppStart.click(root, "设置");
        AppStart.click(root, "火花");
        AppStart.click(root, "刷新");
        android.content.Intent last = org.robolectric.Shadows.shadowOf(app).getBroadcastIntents().stream()
                .reduce((a, b) -> b).get();
        assertEquals("sparks", last.getStringExtra("action"));
        assertEquals("com.tencent.mobileqq", last.getPackage());
    }

    /** The spark settings (LocalProvider 26): turning on 回踩访客 asks first, then writes spark_return_on to the UI prefs. */
    @Test
    public void returnVisitRowWritesItsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View root = AppStart.pastGate().getWindow().getDecorView();
        AppStart.click(root, "设置");
        AppStart.click(root, "火花");
        assertTrue(AppStart.texts(root).contains("每天最多踩"));
        AppStart.click(root, "回踩访客");
        assertTrue(AppStart.texts(root).contains("打开回踩访客？"));
        AppStart.click(root, "打开");
        // The UI prefs' name is the hidden "" in the code as it stands (see WorkModeTest).
        assertTrue(app.getSharedPreferences("", 0).getBoolean("spark_return_on", false));
    }

    /** 管理黑名单: opening the card lists the friends; a tap blocks one (spark_bl stored, CMD spark bl sent), a second unblocks. */
    @Test
    public void blacklistCardAddsAndRemovesAFriend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.getStorePrefs(app).edit().putString("friends_json", "{\"roster\":\"10001⋄阿福~10002⋄小桃\"}").commit();
        View root = AppStart.pastGate().getWindow().getDecorView();
        AppStart.click(root, "设置");
        AppStart.click(root, "火花");
        AppStart.click(root, "黑名单（0）");
        AppStart.click(root, "阿福");
        assertEquals("10001", new org.json.JSONObject(PreferenceStore.getStorePrefs(app).getString("friends_json", "{}")).getString("spark_bl"));
        assertEquals("10001", lastSpark(app).getStringExtra("bl"));
        assertTrue(AppStart.texts(root).contains("黑名单（1）"));
        AppStart.click(root, "阿福");
        assertEquals("", lastSpark(app).getStringExtra("bl"));
        assertTrue(AppStart.texts(root).contains("黑名单（0）"));
    }

    /** 熄灭提醒时间 shows while 今晚熄灭提醒 is on; picking 22:00 writes spark_tonight_at and tells QQ (setopt). */
    @Test
    public void tonightReminderTimeIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", 0).edit().putBoolean("spark_tonight_on", true).commit();
        View root = AppStart.pastGate().getWindow().getDecorView();
        AppStart.click(root, "设置");
        AppStart.click(root, "火花");
        assertTrue(AppStart.texts(root).contains("熄灭提醒时间"));
        assertTrue(AppStart.texts(root).contains("21:00"));
        AppStart.click(root, "22:00");
        assertEquals(1320, app.getSharedPreferences("", 0).getInt("spark_tonight_at", 0));
        android.content.Intent setopt = org.robolectric.Shadows.shadowOf(app).getBroadcastIntents().stream()
                .filter(b -> "spark_tonight_at".equals(b.getStringExtra("key"))).reduce((a, b) -> b).get();
        assertEquals("1320", setopt.getStringExtra("value"));
    }

    private static android.content.Intent lastSpark(Application app) {
        android.content.Intent last = null;
        for (android.content.Intent b : org.robolectric.Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("spark".equals(b.getStringExtra("action"))) last = b;
        }
        return last;
    }
}
