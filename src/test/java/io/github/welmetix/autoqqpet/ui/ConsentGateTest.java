/*
 * Walks the consent gate on a phone-sized screen. The launcher starts the licence reader without
 * asking for any permission, and the reader is driven through AppStart.agreeToLicense. The
 * launcher is taken through stop and restart as if the user came back to it. Once resumed, it must
 * show Home instead of the consent notice and must have requested the notification permission.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher opens the licence reader; after the user reads to the end and agrees, the app comes back
 * to Home (a phone-sized screen; its screenshot reads as a screen), and only then asks once for the notification
 * permission.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class ConsentGateTest {
    @Test
    public void agreeingOpensHomeAndAsksForNotifications() throws Exception {
        ActivityController<? extends Activity> main = AppStart.launch();
        Activity activity = main.get();
        // No permission request may come before consent.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Intent license = shadowOf(activity).getNextStartedActivity();
        assertEquals("io.github.welmetix.autoqqpet.ui.LicenseActivity", license.getComponent().getClassName());

        // Pausing and stopping the launcher before the reader, then restarting it, replays the
        // lifecycle it goes through while the reader covers it.
        main.pause().stop();
        Activity reader = AppStart.agreeToLicense(license);
        assertTrue(reader.isFinishing());
        main.restart().start().resume();
        // Resuming may post work to the main looper; idling runs it before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        System.out.println("After consent:");
        for (String t : texts) System.out.println("  | " + t);
        System.out.println("Screenshot: " + AppStart.screenshot(activity, new File("target/app-home.png")).getAbsolutePath());
        assertFalse(texts.contains("使用前请阅读并同意《最终用户许可协议》"));
        // Either status line passes, so the test does not depend on whether the module check has
        // finished; the text list serves as the failure message.
        assertTrue(texts.toString(), texts.contains("模块没有在 QQ 里生效") || texts.contains("正在确认模块…"));
        // Home reads as a screen: the status card's title spans the width on one line.
        assertEquals(1, textView(activity.getWindow().getDecorView(), texts.get(0)).getLineCount());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one, returning null
     * when the tree has none; the line-count check uses it on the first text in drawing order.
     */
    private static android.widget.TextView textView(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return (android.widget.TextView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = textView(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
