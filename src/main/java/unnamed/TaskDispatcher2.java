/*
 * A Runnable that carries an action code and two untyped slots; when run, it casts the slots to
 * the types that code expects and does one job. The jobs are applying translation responses,
 * starting delayed hook init, invoking a command handler, attaching a lifecycle observer, driving
 * one engine tick, or completing a pending subscription. Callers must pair each code with matching
 * objects, or run throws ClassCastException. The tick path holds a wake lock around the engine
 * call and then schedules one follow-up run if requests were merged meanwhile.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;
import android.util.LongSparseArray;

import io.github.welmetix.autoqqpet.hook.AlarmScheduler;
import io.github.welmetix.autoqqpet.hook.ApplicationHook;
import io.github.welmetix.autoqqpet.ui.MainActivity;
import io.github.libxposed.api.XposedModuleInterface;

import java.util.List;

public final class TaskDispatcher2 implements Runnable {
    /**
     * Codes 0 to 4 select named branches; any other value takes the subscription branch.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public TaskDispatcher2(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ComposeUtils2.applyTranslationResponses((SessionState) this.target, (LongSparseArray) this.argument);
                break;
            case 1:
                ApplicationHook.startDelayedInit((ApplicationHook) this.target,
                        (XposedModuleInterface.PackageReadyParam) this.argument);
                break;
            case 2: {
                Command dispatcher = (Command) this.target;
                TaskRequest command = (TaskRequest) this.argument;
                try {
                    // A failing handler is logged with the command's action and swallowed, so run
                    // itself never throws from here.
                    dispatcher.handler.invoke(command);
                } catch (Throwable e) {
                    String message = Strings.concat("\u274c \u6307\u4ee4 ", command.action, " \u5931\u8d25");
                    Log.e("Autoqqpet/".concat("Autoqqpet"), message, e);
                }
                break;
            }
            case 3: {
                BaseActivity activity = (MainActivity) this.target;
                ActivityPlugin plugin = (ActivityPlugin) this.argument;
                activity.getLifecycle().addObserver(new LifecycleObserverImpl(0, plugin, activity));
                break;
            }
            case 4: {
                TickCallback callback = (TickCallback) this.target;
                String source = (String) this.argument;
                // Keep the CPU awake while the tick runs
                PowerManager.WakeLock wakeLock = null;
                try {
                    Context context = AutoQqPet.getAppContext();
                    // Without an app context the tick still runs, just with no wake lock.
                    if (context != null) {
                        PowerManager.WakeLock acquired = ((PowerManager) context.getSystemService("power"))
                                .newWakeLock(1, "autoqqpet:tick");
                        // Turning off reference counting means the single release in finally frees
                        // the lock fully.
                        acquired.setReferenceCounted(false);
                        // The 90-second timeout frees the lock even if release is never reached.
                        acquired.acquire(90000L);
                        wakeLock = acquired;
                    }
                } catch (Throwable e) {
                    // Failing to get the lock is only a warning; the tick proceeds without it.
                    String message = MessageFormatter.format("tick \u5524\u9192\u9501\u83b7\u53d6\u5931\u8d25\uff1a", e.getMessage());
                    Log.w("Autoqqpet/".concat("TickDriver"), message);
                }
                try {
                    ActionOwner runner = AutoQqPet.engine;
                    // With no engine the result is the literal "no-runner", which is reported and
                    // sent like any other result.
                    String result = runner != null ? runner.tick() : "no-runner";
                    callback.onResult(result);
                    String message = "\u23f1 [" + source + "] tick \u2192 " + result;
                    Log.i("Autoqqpet/".concat("TickDriver"), message);
                    // Results starting with "skipped:" are logged but not sent as status.
                    if (!result.startsWith("skipped:")) {
                        AutoQqPet.INSTANCE.sendStatus(result, false);
                    }
                } catch (Throwable e) {
                    Log.e("Autoqqpet/".concat("TickDriver"), "tick \u9a71\u52a8\u5f02\u5e38", e);
                } finally {
                    try {
                        // The isHeld check avoids releasing a lock that was never acquired or has
                        // already timed out.
                        if (wakeLock != null && wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                    } catch (Throwable ignored) {
                    }
                    // Requests merged during this tick get one follow-up run
                    MergeTracker tracker = TickMerge.tracker;
                    String merged = tracker.takePending();
                    boolean pendingMerge = ActionOwner.pendingMerge;
                    // Cleared only when found set: a flag set after the read stays for the next
                    // run, and one set between the read and the clear is covered by this follow-up.
                    if (pendingMerge) {
                        ActionOwner.pendingMerge = false;
                    }
                    // If either a merged tag or the flag is present, exactly one follow-up is
                    // scheduled.
                    if (merged != null || pendingMerge) {
                        try {
                            AlarmScheduler scheduler = AutoQqPet.wakeInfo;
                            if (scheduler != null) {
                                long delay = tracker.delayMillis;
                                // Fires delayMillis after now, tagged "merged:" plus the merged
                                // tag, or "lock" when only the flag was set; a scheduling failure
                                // is ignored.
                                scheduler.scheduleAt(System.currentTimeMillis() + delay,
                                        "merged:".concat(merged == null ? "lock" : merged));
                            }
                        } catch (Throwable ignored) {
                        }
                        // Integer division logs the delay in whole seconds, so 45000 ms shows as
                        // 45 and 1500 ms as 1.
                        String message = Strings.builder("\u21bb \u671f\u95f4\u6709\u8bf7\u6c42\u88ab\u5408\u5e76\uff08",
                                merged != null ? merged : "lock", "\uff09\uff0c", TickMerge.tracker.delayMillis / 1000L)
                                .append("s \u540e\u8865\u8dd1\u4e00\u6b21").toString();
                        Log.i("Autoqqpet/".concat("TickDriver"), message);
                    }
                }
                break;
            }
            default: {
                PendingSubscription subscription = (PendingSubscription) this.target;
                Subscriber subscriber = (Subscriber) this.argument;
                // A subscription cancelled before this runs is left untouched, and its subscriber
                // never receives onSubscribe.
                if (!subscription.cancelled) {
                    // The subscriber is stored before onSubscribe is called, so the field is
                    // already set during that call.
                    subscription.subscriber = subscriber;
                    subscriber.onSubscribe(subscription);
                }
                break;
            }
        }
    }
}
