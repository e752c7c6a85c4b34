package unnamed;

import io.github.welmetix.autoqqpet.ui.MainActivity;

/**
 * Wraps a MainActivity instance so it can be passed where an ActivityCallback is expected.
 */
public final class MainActivityRef implements ActivityCallback {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
