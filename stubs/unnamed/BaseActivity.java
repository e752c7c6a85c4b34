// Stand-in for androidx.activity.ComponentActivity, under the name the decompiled files use: the framework Activity does the work.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {

    private final ActivityLifecycle lifecycle = new ActivityLifecycle();

    /** ComponentActivity.getLifecycle(). */
    public ActivityLifecycle getLifecycle() {
        return lifecycle;
    }
}
