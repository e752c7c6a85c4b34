// Stand-in for androidx.activity's lifecycle observer (kind, helper, activity) that ComponentActivity adds to its lifecycle, under the name the decompiled files use.
package unnamed;

public final class LifecycleObserverImpl {
    public final int kind;
    public final ActivityPlugin plugin;
    public final BaseActivity activity;

    public LifecycleObserverImpl(int kind, ActivityPlugin plugin, BaseActivity activity) {
        this.kind = kind;
        this.plugin = plugin;
        this.activity = activity;
    }
}
