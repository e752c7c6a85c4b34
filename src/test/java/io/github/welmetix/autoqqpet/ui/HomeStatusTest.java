package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/**
 * Past the consent gate, Home shows the state PetStatusMonitor builds (hosting paused) and follows today's
 * ledger when the main store changes (store listener, debounced refresh).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStatusTest {
    @After
    public void moduleOff() {
        io.github.libxposed.service.XposedServiceHelper.bind(null);
        unnamed.ComposerUtils.lastHeartbeatAt = 0L;
        unnamed.ComposerUtils.rawStatus = null;
        unnamed.ComposerUtils.statusSnapshot = "";
        // the module's statics this class sets (one sandbox for all test classes)
        unnamed.AutoQqPet.logger = null;
        unnamed.AutoQqPet.liveStatus.updateTask(null, null);
        unnamed.AutoQqPet.liveStatus.narrative = null;
        unnamed.AutoQqPet.initialStatus.attributes = null;
        unnamed.AutoQqPet.initialStatus.dailyExp = null;
        unnamed.AutoQqPet.alerts.incidents.clear();
    }

    @Test
    public void homeFollowsTodaysLedger() throws Exception {
        // LSPosed binds its service when the module is enabled
        io.github.libxposed.service.XposedServiceHelper.bind(new io.github.libxposed.service.XposedService());
        Activity activity = AppStart.pastGate();

        List<String> paused = AppStart.texts(activity.getWindow().getDecorView());
        assertTrue(paused.toString(), paused.contains("托管已暂停"));
        assertTrue(paused.toString(), paused.contains("今天还没有记录。"));
        // Home's items come from SummaryScreenBuilder: the mode item and the footer are there too
        assertTrue(paused.toString(), paused.contains("怎么干活"));
        assertTrue(paused.toString(), paused.contains("© 2026 Sam Taylor · v2.1.8"));

        // today's ledger arrives in the main store: one study that has already ended
        PreferenceStore.getStorePrefs(activity).edit().putString("daily_json",
                "{\"day\":" + LocalDate.now().toEpochDay() + ",\"ledger\":\"00:00|study|0m\"}").commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<String> today = AppStart.texts(activity.getWindow().getDecorView());
        assertTrue(today.toString(), today.contains("学习 1 次 · 打工 0 次 · 冒险 0 次"));
    }

    @Test
    public void hiredPetRecallsAtOnce() throws Exception {
        io.github.libxposed.service.XposedServiceHelper.bind(new io.github.libxposed.service.XposedService());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        AppStart.installQq();
        Activity activity = AppStart.pastGate();
        AppStart.click(activity.getWindow().getDecorView(), "开启托管");
        // QQ's heartbeat: the pet waits out a friend's hire (the reader drops the line's first three characters)
        app.sendBroadcast(new android.content.Intent("io.github.welmetix.autoqqpet.STATUS").setPackage(app.getPackageName())
                .putExtra("state", "QQ:employed-wait").putExtra("auto_on", true).putExtra("heartbeat", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        android.view.View root = activity.getWindow().getDecorView();
        assertTrue(AppStart.texts(root).toString(), AppStart.texts(root).contains("被雇佣中"));

        AppStart.click(root, "立即召回");
        List<android.content.Intent> sent = shadowOf(app).getBroadcastIntents();
        android.content.Intent cmd = sent.get(sent.size() - 1);
        org.junit.Assert.assertEquals("io.github.welmetix.autoqqpet.CMD", cmd.getAction());
        org.junit.Assert.assertEquals("recall", cmd.getStringExtra("action"));
        org.junit.Assert.assertEquals("immediate", cmd.getStringExtra("mode"));
    }

    /** The module's STATUS (AutoQqPet.reportStatus) gives Home the task (the narrative as the header's subtitle), attributes, exp, earnings, 昨天, and the spark alert. */
    @Test
    public void homeShowsWhatTheModuleSends() throws Exception {
        io.github.libxposed.service.XposedServiceHelper.bind(new io.github.libxposed.service.XposedService());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        AppStart.installQq();
        Activity activity = AppStart.pastGate();
        AppStart.click(activity.getWindow().getDecorView(), "开启托管");

        // QQ's side: yesterday's counts roll over into report_last at the first gold reading of today
        unnamed.DailyStore store = new unnamed.DailyStore(app, 4);
        ((android.content.SharedPreferences) store.prefs).edit().putInt("day", (int) LocalDate.now().toEpochDay() - 1)
                .putString("counts", "work:2;adventure:1").commit();
        unnamed.DailyStore.recordGold(1000, store);
        // and today's ledger holds a minute of work that has ended
        ((android.content.SharedPreferences) store.prefs).edit().putString("ledger", "00:00|work|1m").commit();
        unnamed.AutoQqPet.logger = store;
        unnamed.AutoQqPet.liveStatus.updateValues(new unnamed.PetValues(80, 80, 80, 240, 1200));
        unnamed.AutoQqPet.liveStatus.updateTask(new io.github.welmetix.autoqqpet.pet.StoryStatus("6500_3", 51, 1800, 3600, 0, true), true);
        unnamed.AutoQqPet.liveStatus.narrative = "「送快递」开始了";
        unnamed.AutoQqPet.initialStatus.attributes = new unnamed.UserProfile(120, 80, 60, 300);
        unnamed.AutoQqPet.initialStatus.dailyExp = new unnamed.DailyExp(150, 300, 1.5, new java.util.ArrayList());
        unnamed.EventLogger.addEntry(unnamed.AutoQqPet.alerts, "spark_tonight", "小明的火花今晚会熄灭", unnamed.NoticeLevel.INFO, "k", 0);
        unnamed.AutoQqPet.reportStatus("working");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        List<String> home = AppStart.texts(activity.getWindow().getDecorView());
        for (String t : new String[] {"正在干活", "打工 · 「送快递」开始了", "力量 120 · 智力 80 · 魅力 60", "今日经验", "150 / 300", "今日倍率 ×1.5",
                "金币 +200 · 现有 1200", "昨天", "打工 1 分 · 休息 0 分"}) {
            assertTrue(t + " in " + home, home.contains(t));
        }
        org.robolectric.Robolectric.buildService(io.github.welmetix.autoqqpet.keepalive.KeepAliveService.class).create().get().updateNotification();
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        android.app.Notification spark = shadowOf(nm).getNotification(io.github.welmetix.autoqqpet.keepalive.KeepAliveService.SPARK_TONIGHT_NOTIF_ID);
        org.junit.Assert.assertEquals("小明的火花今晚会熄灭", shadowOf(spark).getContentText().toString());
    }
}
