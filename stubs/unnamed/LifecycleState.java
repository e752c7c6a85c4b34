// Stand-in for androidx.lifecycle.Lifecycle.State under the name the decompiled files use.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
