/*
 * Drives Home past the consent gate with QQ installed, taps the hosting switch, and checks its
 * effects in three places: the switch row's text and layout, the CMD broadcast addressed to QQ,
 * and the keep-alive service start or stop. Both tests build the screen and find views by their
 * visible text through AppStart. The off test turns hosting on first, so the newest CMD it reads
 * is the one the second tap sent. Robolectric's shadow application records broadcasts and service
 * starts in order, which is why the tests take the last matching intent.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.github.welmetix.autoqqpet.keepalive.KeepAliveService;

/**
 * On Home (after consent) the hosting switch turns hosting on: the setting is written (Home shows "托管中", the
 * switch's thumb slid off the title), QQ gets CMD action=auto with the attribute, and the keep-alive service is started.
 */
@RunWith(RobolectricTestRunner.class)
public class HostingSwitchTest {
    @Test
    public void switchOnStartsHosting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.installQq();

        Activity activity = AppStart.pastGate();
        shadowOf(app).clearNextStartedActivities();

        View hosting = AppStart.clickableShowing(activity.getWindow().getDecorView(), "开启托管");
        assertNotNull(hosting);
        hosting.performClick();
        // Runs the work queued on the main looper so the click's effects (setting written, row
        // relabelled, broadcast sent) are in place before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("托管中"));
        // The row is looked up again by its new title; the cast assumes the clickable view is the
        // container that holds both the title and the switch.
        ViewGroup row = (ViewGroup) AppStart.clickableShowing(activity.getWindow().getDecorView(), "托管中");
        ArrayList<View> title = new ArrayList<>();
        row.findViewsWithText(title, "托管中", View.FIND_VIEWS_WITH_TEXT);
        // getChildAt(1) takes the row's second child as the switch; its on-screen box must not
        // overlap the title's box, so the switch in its on position does not cover the text.
        assertFalse(Rect.intersects(onScreen(row.getChildAt(1)), onScreen(title.get(0))));
        Intent cmd = null;
        // Broadcasts are listed in send order, so overwriting cmd on each match leaves the newest
        // CMD.
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("io.github.welmetix.autoqqpet.CMD".equals(b.getAction())) cmd = b;
        }
        assertNotNull(cmd);
        assertEquals("com.tencent.mobileqq", cmd.getPackage());
        assertEquals("auto", cmd.getStringExtra("action"));
        assertEquals("力量", cmd.getStringExtra("attr"));
        // getNextStartedService takes the earliest recorded service start, so KeepAliveService has
        // to be the first service started in this test.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), service.getComponent().getClassName());
    }

    /**
     * Builds the view's screen rectangle from getLocationOnScreen's left and top plus its size; a
     * view at (40, 300) sized 120×48 gives Rect(40, 300, 160, 348).
     */
    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The switch turned off hands autooff to QQ and stops the keep-alive service. */
    @Test
    public void switchOffStopsHosting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.installQq();
        Activity activity = AppStart.pastGate();
        AppStart.click(activity.getWindow().getDecorView(), "开启托管");
        // The first tap relabelled the row, so the second tap finds it under "托管中" and turns
        // hosting off.
        AppStart.click(activity.getWindow().getDecorView(), "托管中");

        Intent cmd = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("io.github.welmetix.autoqqpet.CMD".equals(b.getAction())) cmd = b;
        }
        // The newest CMD must be autooff, which places it after the auto sent by the first tap.
        assertEquals("autooff", cmd.getStringExtra("action"));
        assertEquals("com.tencent.mobileqq", cmd.getPackage());
        assertEquals(KeepAliveService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
