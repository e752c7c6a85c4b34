/*
 * Opens 设置 and then 许可协议 from Home past the consent gate, and checks that the page shows the
 * shipped eula.md asset word for word.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After consent, Home → 设置 → 许可协议 shows the licence text the app ships (assets/eula.md). */
@RunWith(RobolectricTestRunner.class)
public class LicensePageTest {
    @Test
    public void licencePageShowsTheShippedText() throws Exception {
        Activity activity = AppStart.pastGate();

        View root = activity.getWindow().getDecorView();
        View settings = AppStart.clickableShowing(root, "设置");
        assertNotNull(settings);
        settings.performClick();
        // Each click is followed by idling so the new page is built before the next lookup by
        // text.
        shadowOf(Looper.getMainLooper()).idle();
        View entry = AppStart.clickableShowing(root, "许可协议");
        assertNotNull(entry);
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String eula;
        // The asset is read whole as UTF-8; contains needs an exact match, so the page must show
        // the full text in a single view.
        try (InputStream in = activity.getAssets().open("eula.md")) {
            eula = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> texts = AppStart.texts(root);
        assertTrue(texts.toString(), texts.contains("许可协议"));
        assertTrue(texts.toString(), texts.contains(eula));
    }
}
