// Stand-in for a value the diagnostics page hands on (SnapshotSection's Settings, ServiceStarter's StoreHandle); its
// identity is not known from the callers and no member is called on the path.
package unnamed;

public interface StoreHandle {
}
