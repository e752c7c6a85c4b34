// Stand-in for a plain lock object (kotlinx SynchronizedObject), under the name the decompiled files use.
package unnamed;

public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
