/*
 * Receives broadcasts and chooses its work by kind. Kind 0 only asks the monitor to refresh. Any
 * other kind handles two actions: a status broadcast has its extras copied into a JSON object,
 * which is saved with the time it arrived in the monitor's preferences, and a jobs broadcast
 * increments the monitor's counter. For any non-null intent of a non-zero kind, a BackoffPolicy
 * task is then posted to the monitor's main handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import org.json.JSONObject;

public final class JobStatusReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 means refresh only, and every other value means broadcast
     * handling.
     */
    public final int kind;
    public final PetStatusMonitor monitor;

    public JobStatusReceiver(PetStatusMonitor petStatusMonitor, int kind) {
        this.kind = kind;
        this.monitor = petStatusMonitor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                this.monitor.refresh();
                return;
            default:
                // Read up front, but only changed when the jobs action arrives.
                Counter counter = this.monitor.store;
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        if (action.equals("io.github.welmetix.autoqqpet.STATUS")) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                // Any failure while building or saving the JSON is swallowed, and
                                // since the write comes last, the previously stored heartbeat then
                                // stays in place.
                                try {
                                    JSONObject heartbeat = new JSONObject();
                                    for (String key : extras.keySet()) {
                                        Object value = extras.get(key);
                                        // Extras with null values are skipped, so their keys are
                                        // missing from the saved JSON.
                                        if (value != null) {
                                            // Numbers, booleans and strings are stored as they are, anything else as text
                                            if (value instanceof Number || value instanceof Boolean || value instanceof String) {
                                                heartbeat.put(key, value);
                                            } else {
                                                heartbeat.put(key, value.toString());
                                            }
                                        }
                                    }
                                    SharedPreferences sharedPreferences = this.monitor.prefs;
                                    String json = heartbeat.toString();
                                    // The JSON and the current wall-clock time go into one editor,
                                    // so they are committed together; apply writes them
                                    // asynchronously.
                                    sharedPreferences.edit().putString("heartbeat_json", json).putLong("heartbeat_at", System.currentTimeMillis()).apply();
                                } catch (Throwable ignored) {
                                }
                            }
                        } else if (action.equals("io.github.welmetix.autoqqpet.JOBS")) {
                            // Read, add one, write back: a count of 3 becomes 4.
                            counter.setCount(counter.getCount() + 1);
                        }
                    }
                    // Posted 120 ms later for every non-null intent, including one with no action
                    // or an unrecognised action.
                    this.monitor.mainHandler.postDelayed(new BackoffPolicy(this.monitor, 1), 120L);
                }
                return;
        }
    }
}
