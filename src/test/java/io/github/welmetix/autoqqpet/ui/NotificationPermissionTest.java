package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Behind the closed consent gate the app does not ask for the notification permission. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {
    @Test
    public void closedGateAsksNothing() throws Exception {
        Activity activity = AppStart.launch().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
