/*
 * Handles lifecycle events for the main activity in one of two modes chosen by kind. Kind 0
 * cancels pending input events on the window's decor view when the owner stops. Any other kind
 * forwards every event, with the activity, to LifecycleOwner2.dispatchEvent.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import io.github.welmetix.autoqqpet.ui.MainActivity;

public final class ActivityStopObserver implements LifecycleEventObserver {
    public final int kind;
    public final MainActivity activity;

    public ActivityStopObserver(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event2 event2) {
        Window window;
        int i = this.kind;
        MainActivity activity = this.activity;
        switch (i) {
            case 0:
                // Only ON_STOP acts here. peekDecorView does not create a decor view, so a missing
                // window or view skips the cancel.
                if (event2 == Event2.ON_STOP && (window = activity.getWindow()) != null) {
                    View viewPeekDecorView = window.peekDecorView();
                    if (viewPeekDecorView != null) {
                        viewPeekDecorView.cancelPendingInputEvents();
                    }
                }
                break;
            default:
                LifecycleOwner2.dispatchEvent(activity, lifecycleOwner, event2);
                break;
        }
    }
}
