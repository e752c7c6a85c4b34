/*
 * Schedules one pending "tick" broadcast to this app's own package. scheduleAt first raises the
 * wait to at least one second. Waits of up to five minutes then go to a main-thread Handler, and
 * longer ones go to an AlarmManager wake-up alarm. A generation counter shared by both routes
 * voids any Handler post still waiting whenever a new call arrives, and the Handler route also
 * cancels the alarm, so the latest call wins. fireTick and pendingIntent build the same intent, so
 * either route delivers an identical tick.
 */
package io.github.welmetix.autoqqpet.hook;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.Scheduler;

/** 进程内精确定时：优先 Handler.postDelayed（≤300s 秒级可控）；更久用 AlarmManager 兜底，到点冲刷回本进程。 */
public final class AlarmScheduler implements Scheduler {

    private static final String TAG = "Alarm";
    /**
     * This is the cut-off between the two routes: a wait of 300000 ms still uses the Handler,
     * while 300001 ms goes to AlarmManager.
     */
    private static final long FAST_MAX_MS = 300_000L;
    public static final Companion Companion = new Companion(null);

    private final Context context;
    private final AlarmManager alarmManager;
    private final Handler handler;
    private final String actionCmd;

    /** 当前排程锚。 */
    private volatile long nextWakeAt;

    /** 闹钟定时开关（设置 alarmClockOn，重建引擎前刷新）。 */
    public volatile boolean enabled;

    /**
     * Bumped on every scheduleAt call; a posted runnable fires only if the value it captured is
     * still the current one.
     */
    private int generation;

    public AlarmScheduler(Context context, String actionCmd) {
        this.context = context;
        this.actionCmd = actionCmd;
        this.alarmManager = (AlarmManager) Objects.requireNonNull(
                context.getSystemService(Context.ALARM_SERVICE));
        this.handler = new Handler(Looper.getMainLooper());
    }

    public long getNextWakeAt() {
        return nextWakeAt;
    }

    @Override
    public void scheduleAfter(long delayMs, String reason) {
        scheduleAt(System.currentTimeMillis() + delayMs, reason);
    }

    @Override
    public void scheduleAt(long triggerAtMillis, String reason) {
        long delay = triggerAtMillis - System.currentTimeMillis();
        // Past or imminent targets are pushed one second out, so a target 200 ms away becomes
        // +1000 ms, and nextWakeAt records that raised time.
        if (delay < 1000) delay = 1000;
        nextWakeAt = System.currentTimeMillis() + delay;
        if (delay <= FAST_MAX_MS) {
            final int gen = ++generation;
            // Cancelling here removes an earlier long-range alarm so it cannot deliver a second
            // tick after this one.
            alarmManager.cancel(pendingIntent());
            Log.d("Autoqqpet/".concat(TAG), "已排 tick @" + reason + " 于 +" + delay / 1000 + "s（进程内精确定时）");
            final AlarmScheduler self = this;
            handler.postDelayed(() -> {
                if (gen == self.generation) {
                    // Bumping again once a match is found keeps a repeated run with the same
                    // captured value from firing twice.
                    self.generation++;
                    self.fireTick();
                }
            }, delay);
        } else {
            // This only voids a waiting Handler post; the alarm set below replaces the previous
            // alarm because pendingIntent() resolves to a matching PendingIntent.
            ++generation;
            try {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent());
                Log.d("Autoqqpet/".concat(TAG), "已排 tick @" + reason + " 于 +" + delay / 1000 + "s（AlarmManager）");
            } catch (Throwable t) {
                Log.e("Autoqqpet/".concat(TAG), "排程失败 " + reason, t);
            }
        }
    }

    /** 把 tick 投递回本进程。 */
    private void fireTick() {
        try {
            context.sendBroadcast(new Intent(actionCmd)
                    .setPackage(context.getPackageName())
                    .putExtra("action", "tick"));
        } catch (Throwable t) {
            Log.e("Autoqqpet/".concat(TAG), "进程内 tick 投递失败（等看门狗救回）: " + t.getMessage());
        }
    }

    /**
     * Request code 1001 with the fixed action and package makes every call resolve to the same
     * PendingIntent, which lets cancel and setAndAllowWhileIdle replace each other;
     * FLAG_UPDATE_CURRENT refreshes its extras.
     */
    private PendingIntent pendingIntent() {
        Intent intent = new Intent(actionCmd)
                .setPackage(context.getPackageName())
                .putExtra("action", "tick");
        return PendingIntent.getBroadcast(context, 1001, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
