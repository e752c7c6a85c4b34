/*
 * Sends settings the way QQ builds them and checks the manifest receiver's merge. The value must
 * land in the main settings JSON and in the UI preferences, and QQ must get the merged settings
 * back. The second test goes the other way: a UI preference edit passes through the application's
 * listener into the main store and out as a broadcast to QQ.
 */
package io.github.welmetix.autoqqpet.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore;

/** QQ's STORE broadcast (built by the QQ side's own code) reaches the manifest StoreReceiver, which takes the settings and answers QQ. */
@RunWith(RobolectricTestRunner.class)
public class StoreReceiverTest {
    @Test
    public void storeBroadcastFromQqIsMergedAndAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent fromQq = PreferenceStore.buildStoreIntent("{\"task_gap_sec\":42,\"__at\":1000}", null, null, "1", null, 0);
        app.sendBroadcast(fromQq);
        // Idling the main looper delivers the broadcast to the receiver before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject stored = PreferenceStore.loadSettingsJson(app);
        assertEquals(42, stored.getInt("task_gap_sec"));
        // The stored stamp is newer than the sender's 1000, so the merge writes its own time
        // rather than keeping QQ's.
        assertTrue(stored.getLong("__at") > 1000L);
        assertEquals(42, app.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).getInt("task_gap_sec", 0));

        // Two answers to QQ: the merged settings, then the backup QQ asked for.
        List<Intent> replies = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Only broadcasts addressed to QQ's package are counted as answers.
            if ("com.tencent.mobileqq".equals(sent.getPackage())) replies.add(sent);
        }
        assertEquals(2, replies.size());
        for (Intent reply : replies) {
            assertEquals("io.github.welmetix.autoqqpet.STORE", reply.getAction());
            assertEquals("com.juwanh.autoqqpet", reply.getStringExtra("from"));
            // Both replies carry the merged value, not just the first.
            assertEquals(42, new JSONObject(reply.getStringExtra("settings_json")).getInt("task_gap_sec"));
        }
    }

    /** A UI-settings change (the application's listener) is stamped into the main store and sent to QQ. */
    @Test
    public void uiSettingChangeReachesTheMainStoreAndQq() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The checks follow without idling the looper, so the listener's effect must already be
        // done once commit returns.
        app.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).edit().putInt("task_gap_sec", 30).commit();
        assertEquals(30, PreferenceStore.loadSettingsJson(app).getInt("task_gap_sec"));
        // The key is recorded among settings_local_keys, marking it as changed on this side.
        assertTrue(PreferenceStore.getStorePrefs(app).getString("settings_local_keys", "").contains("task_gap_sec"));
        Intent toQq = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        assertEquals(30, new JSONObject(toQq.getStringExtra("settings_json")).getInt("task_gap_sec"));
    }
}
