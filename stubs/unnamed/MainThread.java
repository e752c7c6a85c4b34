// Stand-in for Compose's main-thread id (SnapshotThreadLocal's fast path), under the name the decompiled files use.
package unnamed;

public final class MainThread {
    public static final long id = android.os.Looper.getMainLooper().getThread().getId();
}
