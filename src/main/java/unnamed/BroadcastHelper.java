/*
 * Sends SharedPreferences contents to another process by broadcast. Each sender copies selected
 * non-null entries into a JSON object and passes the string to PreferenceStore.buildStoreIntent in
 * a different argument position, with a different trailing code. It sends through the context that
 * register stores, so until register has run every sender returns without doing anything. register
 * also installs the shared receiver for the store action under a permission. Failures from
 * building or sending the intent are swallowed.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public abstract class BroadcastHelper {

    public static volatile Context appContext;
    public static volatile boolean registered;
    /**
     * Wall-clock milliseconds of the last sendPrefs that passed the throttle; it starts at 0, so
     * the first call always passes.
     */
    public static volatile long lastSent;
    public static volatile String storeTag;
    public static volatile String storeAction;
    public static volatile boolean enabled;
    public static volatile DispatchCallable store;
    public static volatile int version;
    /** 本轮收到过主存回信。 */
    public static volatile boolean restored;
    /** 主存回传、待合并的当日进度与好友名单 JSON。 */
    public static volatile String pendingDaily;
    public static volatile String pendingFriends;
    public static CountDownLatch ready = new CountDownLatch(1);
    public static final AppBroadcastReceiver receiver = new AppBroadcastReceiver(2);

    public static void sendPrefs(SharedPreferences prefs, boolean force) throws JSONException {
        prefs.getClass();
        Context ctx = appContext;
        if (ctx == null) return;

        long currentMs = System.currentTimeMillis();
        long elapsed = currentMs - lastSent;
        // Unless force is set, calls within 50,000 ms of the last send are dropped. For example,
        // with lastSent 100000 and now 140000, elapsed is 40000 and the call returns.
        if (!(force || elapsed >= 50000)) return;

        // The timestamp advances before the broadcast is attempted, so a send that then fails
        // still counts against the throttle.
        lastSent = currentMs;
        JSONObject json = new JSONObject();
        Map<String, ?> all = prefs.getAll();
        all.getClass();

        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // The "events" entry is never mirrored by this sender, and null values are skipped.
            if (value != null && !ComposeUtils2.safeEquals(key, "events")) {
                json.put(key, value);
            }
        }

        try {
            Set keys = PreferenceStore.keys;
            // The full JSON goes in the second argument position with code 29.
            ctx.sendBroadcast(PreferenceStore.buildStoreIntent(null, json.toString(), null, null, null, 29));
        } catch (Throwable ignored) {}
    }

    public static void sendWhitelist(SharedPreferences prefs) throws JSONException {
        prefs.getClass();
        Context ctx = appContext;
        if (ctx == null) return;

        JSONObject json = new JSONObject();
        Map<String, ?> all = prefs.getAll();
        all.getClass();

        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                key.getClass();
                // Only list-like keys matching these prefixes are sent, and this sender has no
                // throttle.
                if (key.startsWith("whitelist")
                        || key.startsWith("blacklist")
                        || key.startsWith("hire_list")
                        || key.startsWith("auto:")
                        || key.startsWith("last.pk")
                        || key.startsWith("roster")
                        || key.startsWith("spark")) {
                    json.put(key, value);
                }
            }
        }

        // Stamps the JSON with the send time so the receiver can tell how recent it is.
        json.put("__at", System.currentTimeMillis());
        try {
            Set keys = PreferenceStore.keys;
            ctx.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, json.toString(), null, null, 27));
        } catch (Throwable ignored) {}
    }

    public static void sendSnapshot(SharedPreferences prefs) {
        try {
            Context ctx = appContext;
            if (ctx == null) return;

            JSONObject data = new JSONObject();
            Map<String, ?> all = prefs.getAll();
            all.getClass();

            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Only keys named in PreferenceStore.keys are copied here.
                if (value != null && PreferenceStore.keys.contains(key)) {
                    data.put(key, value);
                }
            }

            // The stored "__at" value is always sent, whether or not that key is in the key set;
            // it is 0 when absent.
            long timestamp = prefs.getLong("__at", 0L);
            data.put("__at", timestamp);

            try {
                Set keys = PreferenceStore.keys;
                ctx.sendBroadcast(PreferenceStore.buildStoreIntent(data.toString(), null, null, null, null, 30));
            } catch (Throwable ignored2) {}
        } catch (Throwable t) {
            // Any throwable from reading or building the JSON, such as a JSONException, propagates
            // unchecked to the caller.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void register(Context context) {
        // appContext is set even when registration then fails, so the senders can still broadcast
        // without a working receiver.
        if (registered) return;
        appContext = context;

        Object result;
        try {
            ReceiverCompat.register(
                    context,
                    receiver,
                    new IntentFilter("io.github.welmetix.autoqqpet.STORE"),
                    "io.github.welmetix.autoqqpet.permission.BROADCAST",
                    2
            );
            registered = true;
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        // On failure, registered stays false so a later call tries again, and at most the first 60
        // characters of the message are logged.
        Throwable error = ResultUnwrapper.unwrap(result);
        if (error != null) {
            String msg = error.getMessage();
            String altMsg;
            if (msg != null) {
                altMsg = StringsKt.take(msg, 60);
            } else {
                altMsg = null;
            }
            String logMsg = Strings.concat("主存接收端注册失败 ：", altMsg);
            Log.d("Autoqqpet/".concat("SideStore"), logMsg);
        }
    }
}
