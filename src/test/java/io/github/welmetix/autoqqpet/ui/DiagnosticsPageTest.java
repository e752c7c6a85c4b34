/*
 * Drives the diagnostics page from Home after consent. The page first reports that no snapshot
 * exists, and the capture button must broadcast a diag command to QQ. A STORE broadcast carrying a
 * snapshot must then make the full text and a just-now age appear.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore;

/**
 * After consent, Home → 设置 → 运行诊断: no snapshot yet; "采集最新快照" asks QQ for one (CMD action=diag); QQ's
 * STORE (built by the QQ side's own PreferenceStore.buildStoreIntent) brings it; "查看全文" shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsPageTest {
    @Test
    public void captureAsksQqAndTheSnapshotShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = AppStart.pastGate();

        View root = activity.getWindow().getDecorView();
        AppStart.click(root, "设置");
        AppStart.click(root, "运行诊断");
        assertTrue(AppStart.texts(root).contains("还没有来自 QQ 的快照"));

        AppStart.click(root, "采集最新快照");
        Intent diag = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            // The loop keeps the last matching broadcast, so the assertions see the most recent
            // diag request.
            if ("io.github.welmetix.autoqqpet.CMD".equals(b.getAction()) && "diag".equals(b.getStringExtra("action"))) diag = b;
        }
        assertNotNull(diag);
        assertEquals("com.tencent.mobileqq", diag.getPackage());

        String snapshot = "{\"version\":\"2.1.8\",\"log\":[\"tick ok\"]}";
        // Only the fifth argument, the snapshot, is set; the other arguments stay null.
        app.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, null, null, snapshot, 0));
        // runOneTask runs just the next main-looper task, enough for the receiver to store the
        // snapshot before the page is read.
        shadowOf(Looper.getMainLooper()).runOneTask();

        AppStart.click(root, "查看全文");
        List<String> texts = AppStart.texts(root);
        assertTrue(texts.toString(), texts.contains(snapshot));
        assertTrue(texts.toString(), texts.contains("QQ 的快照：刚刚"));
        assertTrue(texts.toString(), texts.contains("收起全文"));
    }
}
