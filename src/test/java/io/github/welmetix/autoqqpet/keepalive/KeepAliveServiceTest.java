/*
 * Checks the keep-alive service against process-wide status held in static fields of
 * ComposerUtils. A STATUS broadcast fills that status, and the started service's ongoing
 * foreground notification must show it. Hosting is then switched on in the UI preferences and the
 * heartbeat made stale. The service's check action must then broadcast an auto command to QQ and
 * mark hosting as running. After that, the main looper's next tick must leave a wake-up alarm that
 * brings the check action back to the service.
 */
package io.github.welmetix.autoqqpet.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.ComposerUtils;

/** The keep-alive service's status notification (fed by the app's STATUS receiver) and its watchdog. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {
    /**
     * Static fields outlive a single test, so each one the service reads is put back to empty,
     * zero, false or null before every test; otherwise an earlier test's status could change the
     * notification or the watchdog's decision.
     */
    @Before
    public void resetStatus() {
        ComposerUtils.statusText = "";
        ComposerUtils.lastHeartbeatAt = 0L;
        ComposerUtils.nextWakeAt = 0L;
        ComposerUtils.autoRunning = false;
        ComposerUtils.overtimeSince = 0L;
        ComposerUtils.reminderText = "";
        ComposerUtils.alertsJson = "";
        ComposerUtils.rawStatus = null;
        ComposerUtils.statusSnapshot = "";
    }

    @Test
    public void statusNotificationAndWatchdog() {
        Application app = RuntimeEnvironment.getApplication();
        // One wall-clock reading anchors the broadcast's next wake, the stale heartbeat and both
        // bounds on the alarm's trigger time.
        long now = System.currentTimeMillis();
        // QQ's heartbeat STATUS reaches the app's process-wide receiver.
        app.sendBroadcast(new Intent("io.github.welmetix.autoqqpet.STATUS").setPackage(app.getPackageName())
                .putExtra("state", "学习中 · 语文").putExtra("auto_on", true).putExtra("next_wake_at", now + 300_000L)
                .putExtra("net_bad_at", -1L).putExtra("heartbeat", true).putExtra("contract_v", 2));
        // The broadcast is queued on the main looper; idling runs the receiver, so the static
        // status is filled before the service starts.
        shadowOf(Looper.getMainLooper()).idle();

        KeepAliveService service = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1).get();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(KeepAliveService.NOTIF_ID);
        assertEquals(KeepAliveService.CHANNEL_ID, n.getChannelId());
        assertEquals("QQ 宠物托管 · 运行中", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("学习中 · 语文", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString().startsWith("正常 · 心跳 "));
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Hosting switched on in the UI, QQ's heartbeat gone stale: the watchdog alarm's check wakes QQ.
        app.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).edit()
                .putBoolean("auto_on", true).putString("attr", "智力").commit();
        ComposerUtils.autoRunning = false;
        // The heartbeat is ten minutes old and the expected wake nine minutes past, while
        // autoRunning is false: the state the check answers by waking QQ.
        ComposerUtils.lastHeartbeatAt = now - 10 * 60_000L;
        ComposerUtils.nextWakeAt = now - 9 * 60_000L;

        service.onStartCommand(new Intent(app, KeepAliveService.class).setAction(KeepAliveService.ACTION_CHECK), 0, 2);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent cmd = sent.get(sent.size() - 1);
        assertEquals("io.github.welmetix.autoqqpet.CMD", cmd.getAction());
        assertEquals("com.tencent.mobileqq", cmd.getPackage());
        assertEquals("auto", cmd.getStringExtra("action"));
        // attr comes from the UI preferences written above, not from the status broadcast.
        assertEquals("智力", cmd.getStringExtra("attr"));
        assertTrue(ComposerUtils.autoRunning);
        assertNotEquals("", ComposerUtils.statusText);

        // The next tick of the status bar arms the overdue check for the now-running hosting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // Re-armed from the overdue wake (at least 60 s ahead), replacing the check armed for the first status.
        assertTrue(alarm.getTriggerAtMs() >= now + 60_000L && alarm.getTriggerAtMs() < now + 300_000L);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // RTC_WAKEUP with allow-while-idle lets the check fire on wall-clock time even while the
        // device dozes.
        assertTrue(alarm.isAllowWhileIdle());
        Intent check = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(KeepAliveService.ACTION_CHECK, check.getAction());
        assertEquals(KeepAliveService.class.getName(), check.getComponent().getClassName());
    }
}
