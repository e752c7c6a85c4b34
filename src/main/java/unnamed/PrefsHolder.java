/*
 * Holds the context, the UI preferences, a change counter and a lazy readiness value. Writes to a
 * setting go through putAndPublish, which does nothing until the device is ready. When ready, it
 * stores the value, bumps the counter so the UI recomposes, and broadcasts the key and value to
 * the other process. The class also loads the stored schedule, hands out fresh step ids, and turns
 * off auto mode by broadcasting the command and stopping the keep-alive service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/*
 * 界面设置（UI prefs）的持有者：上下文、设置、每次改动加一的计数、"是否就绪"的惰性值；
 * 改干活方式/属性的写入，以及把一项设置通知 QQ（CMD action=setopt key value）。
 */
public final class PrefsHolder {
    public Object context;
    public Object prefs;
    public Object counter;
    public LazyValue2 cache;

    public PrefsHolder(int unused) {
    }

    /** 本机就绪（见 DispatchCallable kind 6）才允许开托管和改干活方式。 */
    public boolean isReady() {
        // Any value other than TRUE, including null before the lazy value resolves, counts as not
        // ready.
        return Boolean.TRUE.equals(cache.getValue());
    }

    /** 设置改过了：计数加一，依赖它的界面重组。 */
    public void notifyChanged() {
        Counter c = (Counter) counter;
        // The counter only increases, and any read of it makes the reader recompose on each
        // change.
        c.set(c.get() + 1);
    }

    /** 把一项设置交给 QQ：CMD action=setopt，key/value。 */
    public void publish(String value, String key) {
        // A failed broadcast is swallowed, so the stored value stays even if the other process
        // never hears of it.
        try {
            Intent intent = new Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq")
                    .putExtra("action", "setopt").putExtra("key", key).putExtra("value", value);
            ((Context) context).sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }

    /** 干活方式（设置键是隐藏串，与 PetStatusMonitor 读的同一个）。 */
    public void setPetName(String mode) {
        putAndPublish("", mode);
    }

    /** 练什么属性（attr）。 */
    public void setSelected(String attr) {
        putAndPublish("attr", attr);
    }

    private void putAndPublish(String key, String value) {
        // When not ready, the write is dropped silently, and nothing is stored, counted or
        // broadcast.
        if (!isReady()) return;
        ((SharedPreferences) prefs).edit().putString(key, value).apply();
        notifyChanged();
        // The order is store, then notify, then broadcast, so the UI reflects the new value even
        // if the broadcast fails.
        publish(value, key);
    }

    /** 关托管（autooff）：记一行日志，命令交给 QQ（CMD action=autooff），停下保活服务（看门狗也不再当托管开着）。 */
    public static void logEvent(PrefsHolder holder, String event) {
        Log.i("Autoqqpet/UI", event);
        // The running flag is cleared first, and the service is stopped even when the broadcast
        // throws.
        ComposerUtils.autoRunning = false;
        Context context = (Context) holder.context;
        try {
            context.sendBroadcast(new Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq").putExtra("action", event));
        } catch (Throwable ignored) {
        }
        context.stopService(new Intent(context, io.github.welmetix.autoqqpet.keepalive.KeepAliveService.class));
    }

    /** 标记某项（如好友名单 "roster"）改过了：计数加一，依赖它的界面重组。 */
    public static void touch(PrefsHolder holder, String what) {
        holder.notifyChanged();
    }

    /** 排班（UI prefs 的 schedule_json），没有或解不出时为空排班。 */
    public io.github.welmetix.autoqqpet.pet.Schedule loadSchedule() {
        // A missing key falls back to an empty string, which parse turns into an empty schedule.
        return io.github.welmetix.autoqqpet.pet.Schedule.Companion.parse(
                ((SharedPreferences) prefs).getString(io.github.welmetix.autoqqpet.pet.Schedule.PREF_KEY, ""));
    }

    /** 一个不在 used 里的步骤编号（s1、s2…）。 */
    public static String newId(java.util.Set used) {
        // Starts from one past the set's size and counts up past taken ids. With {s1, s2, s3} this
        // gives s4, and with {s1, s3} it tries s3 and returns s4.
        int n = used.size() + 1;
        while (used.contains("s" + n)) n++;
        return "s" + n;
    }
}
