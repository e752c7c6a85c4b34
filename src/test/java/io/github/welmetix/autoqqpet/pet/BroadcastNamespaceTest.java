package io.github.welmetix.autoqqpet.pet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import io.github.welmetix.autoqqpet.store.StoreReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/** The app's STORE broadcast reaches the module's main-store receiver (SideStore) and is acted on. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastNamespaceTest {
    @Test
    public void appStoreBroadcastReachesModuleStore() {
        Context ctx = RuntimeEnvironment.getApplication();
        SideStore.INSTANCE.install(ctx);
        // Robolectric matches broadcasts by action alone; on a device this one, addressed to QQ, never reaches the
        // app's own manifest StoreReceiver (which would answer it, and be answered, without end).
        List<BroadcastReceiver> appReceivers = new ArrayList<>();
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof StoreReceiver) appReceivers.add(w.getBroadcastReceiver());
        }
        for (BroadcastReceiver r : appReceivers) ctx.unregisterReceiver(r);
        PreferenceStore.sendBackupBroadcast(ctx, "{\"spark_on\":false}", "{\"day\":1}", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences settings = ctx.getSharedPreferences("autoqqpet_settings", Context.MODE_PRIVATE);
        assertFalse(settings.getBoolean("spark_on", true));
        assertTrue(SideStore.INSTANCE.getRestored());
        assertTrue(SideStore.INSTANCE.takePendingDaily().contains("\"day\""));
    }
}
