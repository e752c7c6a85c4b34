/*
 * Keeps the start and resume counters of a shared ProcessLifecycle as activities pause and stop.
 * It pairs with ResumeStartCallbacks, which it registers for each activity before creation and
 * which does the matching increments. When the last resumed activity pauses, a delayed runnable is
 * posted instead of acting at once. When the last started activity stops, ON_STOP is dispatched
 * and stopDispatched is set, so the next start can dispatch ON_START.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleCallbacks extends ActivityCallbacks {
    final ProcessLifecycle owner;

    public LifecycleCallbacks(ProcessLifecycle processLifecycle) {
        this.owner = processLifecycle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Below API 29, the activity's report fragment, looked up by tag, is given the owner's
        // dispatcher; getClass throws if that fragment is absent.
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportFragment.FLAG;
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            fragment.getClass();
            ((ReportFragment) fragment).dispatcher = this.owner.dispatcher;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycle processLifecycle = this.owner;
        int i = processLifecycle.resumedCount - 1;
        processLifecycle.resumedCount = i;
        if (i == 0) {
            Handler handler = processLifecycle.handler;
            handler.getClass();
            handler.postDelayed(processLifecycle.delayedRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ContentCaptureCompat.registerLifecycle(activity, new ResumeStartCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycle processLifecycle = this.owner;
        int i = processLifecycle.startedCount - 1;
        processLifecycle.startedCount = i;
        if (i == 0 && processLifecycle.stopEnabled) {
            processLifecycle.registry.handleLifecycleEvent(Event.ON_STOP);
            processLifecycle.stopDispatched = true;
        }
    }
}
