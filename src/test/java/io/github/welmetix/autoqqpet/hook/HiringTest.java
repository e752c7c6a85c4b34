package io.github.welmetix.autoqqpet.hook;

import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.cmd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import io.github.welmetix.autoqqpet.keepalive.KeepAliveService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AutoQqPet;
import unnamed.DayClock;

/** Hiring: the engine's starts hire a friend, the hire alert, the day report, each as its setting says. */
@RunWith(RobolectricTestRunner.class)
public class HiringTest {
    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    /** QQ starts with hosting on, the pet input's keys set to the JSON texts and the settings; waits for the tick. */
    private static void hosted(String[] pet, String... settings) throws Exception {
        ModuleStart.hosted(ModuleStart.pet(pet));
        for (int i = 0; i < settings.length; i += 2) {
            ModuleStart.send(cmd("setopt", "key", settings[i], "value", settings[i + 1]));
        }
    }

    /** The story's time is up; the next tick settles it and decides. */
    private static String nextTick() {
        ModuleStart.timeIsUp();
        return ModuleStart.tick();
    }

    /**
     * hire_on: the strongest friend the hire check allows is hired (the strongest, 30003, has no hires left today),
     * at most hire_max a day; setopt hire_max -1 lifts the cap for the next start; a hire_list keeps the pick to its friends.
     */
    @Test
    public void workHiresTheStrongestHireableFriendUpToTheDailyCap() throws Exception {
        hosted(new String[] {"hunger", "100", "friends", "[{uin: '20002', petId: 'pet20002', power: 90}, {uin: '30003',"
                + " petId: 'pet30003', power: 150, hireLimit: 0}, {uin: '40004', petId: 'pet40004', power: 120}]"},
                "adv_mode", "work", "hire_on", "true", "hire_max", "1");
        nextTick();
        assertEquals("40004", PetServer.current.story.hired);
        assertTrue(AutoQqPet.logger.getHireBinds().containsValue("40004"));
        nextTick();
        assertTrue(PetServer.current.story.id.startsWith("6500_"));
        assertNull(PetServer.current.story.hired);
        ModuleStart.send(cmd("setopt", "key", "hire_max", "value", "-1"));
        nextTick();
        assertEquals("40004", PetServer.current.story.hired);
        assertEquals(Integer.valueOf(2), AutoQqPet.logger.readCounts().get("hire"));
        // 雇佣指定名单: only friends on it are picked
        ModuleStart.send(cmd("hire", "op", "set", "uins", "20002"));
        nextTick();
        assertEquals("20002", PetServer.current.story.hired);
    }

    /** hire_alert_on: a work the pet was hired away for, past 71 %, raises the recall alert (the app titles it as a hire); daily_report_on off: no report. */
    @Test
    public void aHiredAwayWorkRaisesTheRecallAlertAndTheDayReportFollowsItsSetting() throws Exception {
        hosted(new String[] {"story", "{id: '6500_1700000000_9', scene: 6400, startedAgo: 3000, duration: 3600}"},
                "hire_alert_on", "true", "daily_report_on", "false");
        assertFalse(AutoQqPet.alerts.incidents.containsKey("recall"));
        AutoQqPet.engine.tick();
        assertTrue(AutoQqPet.alerts.incidents.containsKey("recall"));
        // the app's keep-alive service titles the reminder the STATUS carries by its words
        AutoQqPet.reportStatus("");
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
        assertEquals("疑似被好友雇佣，该去召回了", shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(KeepAliveService.REMINDER_NOTIF_ID)
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        SharedPreferences day = RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
        day.edit().putInt("day", DayClock.INSTANCE.currentEpochDay() - 1).commit();
        AutoQqPet.engine.tick();
        assertEquals("", day.getString("report_last", ""));
        ModuleStart.send(cmd("setopt", "key", "daily_report_on", "value", "true"));
        day.edit().putInt("day", DayClock.INSTANCE.currentEpochDay() - 1).commit();
        AutoQqPet.engine.tick();
        assertTrue(day.getString("report_last", "").length() > 0);
    }
}
