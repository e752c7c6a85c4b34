package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher activity comes up from the manifest, prints what it shows and saves a screenshot
 * (target/app-start.png). Without consent the gate is closed: it shows the consent notice and opens the licence
 * reader (ui.LicenseActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherStartsBehindClosedConsentGate() throws Exception {
        Activity activity = AppStart.launch().get();
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        File png = AppStart.screenshot(activity, new File("target/app-start.png"));
        System.out.println("Launcher: " + activity.getClass().getName() + " (resumed)");
        for (String t : texts) System.out.println("  | " + t);
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(texts.contains("使用前请阅读并同意《最终用户许可协议》"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("io.github.welmetix.autoqqpet.ui.LicenseActivity", next.getComponent().getClassName());
        System.out.println("Started next: " + next.getComponent().getClassName());
        assertTrue(png.length() > 0);
    }
}
