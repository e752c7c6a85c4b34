/*
 * Counterpart to LifecycleCallbacks on the same ProcessLifecycle. After each resume it calls
 * dispatchResumed. After each start it increments startedCount; it dispatches ON_START only for
 * the first started activity after a dispatched ON_STOP, and then clears stopDispatched.
 */
package unnamed;

import android.app.Activity;

public final class ResumeStartCallbacks extends ActivityCallbacks {
    final ProcessLifecycle owner;

    public ResumeStartCallbacks(ProcessLifecycle processLifecycle) {
        this.owner = processLifecycle;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.dispatchResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycle processLifecycle = this.owner;
        int i = processLifecycle.startedCount + 1;
        processLifecycle.startedCount = i;
        if (i == 1 && processLifecycle.stopDispatched) {
            processLifecycle.registry.handleLifecycleEvent(Event.ON_START);
            processLifecycle.stopDispatched = false;
        }
    }
}
