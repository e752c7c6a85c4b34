// Stand-in for androidx.lifecycle.LifecycleRegistry as BaseActivity.getLifecycle() gives it: the observers added (the framework Activity drives no events to them).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLifecycle {
    public final List observers = new ArrayList();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
