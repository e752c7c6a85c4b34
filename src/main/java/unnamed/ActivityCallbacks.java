/*
 * Forwards Android component and window callbacks to an ActivityHost. Configuration changes go to
 * the host, memory warnings clear its cache and flush its locked store, and focus changes are
 * written into its focus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ActivityCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ActivityHost host;

    public ActivityCallbacks(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        this.host.updateConfiguration(config);
    }

    @Override
    public final void onLowMemory() {
        ActivityHost host = this.host;
        host.cache.store.clear();
        LockedState lock = host.lock;
        // The flush runs while holding the host's lock object, so it cannot interleave with other
        // code that synchronizes on that same object.
        synchronized (lock) {
            lock.store.flush();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level, however mild, is handled exactly like onLowMemory; the level argument
        // is ignored.
        ActivityHost host = this.host;
        host.cache.store.clear();
        LockedState lock = host.lock;
        synchronized (lock) {
            lock.store.flush();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.host.focusState.state.setValue(hasFocus);
    }
}
