/*
 * Sends a JOBS broadcast carrying the work, course and adventure tables plus a timestamp, then
 * checks that the receiving side copied them into the autoqqpet_ui preferences, keeping only the
 * tables that were present.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A JOBS broadcast from QQ reaches the manifest JobCatalogReceiver, which stores the tables it could read. */
@RunWith(RobolectricTestRunner.class)
public class JobCatalogReceiverTest {
    @Test
    public void jobsBroadcastStoresCatalogues() {
        Application app = RuntimeEnvironment.getApplication();
        String jobs = "3|厨师|301|洗碗|1小时|60|12|10|5|1,3|厨师|302|切菜|2小时|120|30|20|10|0";
        String adventures = "501|森林探险|30分钟|30|1";
        // The broadcast is addressed by package name; courses is sent empty on purpose, to check
        // the case of an unreadable table.
        app.sendBroadcast(new Intent("io.github.welmetix.autoqqpet.JOBS").setPackage("com.juwanh.autoqqpet")
                .putExtra("catalog", jobs).putExtra("courses", "").putExtra("adventures", adventures)
                .putExtra("at", 1234L));
        // Idling the main looper delivers the broadcast so the receiver has written its
        // preferences before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences ui = app.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE);
        assertEquals(jobs, ui.getString("work_catalog", null));
        assertEquals(1234L, ui.getLong("work_catalog_at", 0L));
        assertEquals(adventures, ui.getString("adventure_catalog", null));
        // An empty courses extra leaves no course_catalog key at all, rather than an empty string.
        assertFalse(ui.contains("course_catalog"));
    }
}
