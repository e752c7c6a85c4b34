package io.github.welmetix.autoqqpet.pet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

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
        PreferenceStore.sendBackupBroadcast(ctx, "{\"spark_on\":false}", "{\"day\":1}", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences settings = ctx.getSharedPreferences("autoqqpet_settings", Context.MODE_PRIVATE);
        assertFalse(settings.getBoolean("spark_on", true));
        assertTrue(SideStore.INSTANCE.getRestored());
        assertTrue(SideStore.INSTANCE.takePendingDaily().contains("\"day\""));
    }
}
