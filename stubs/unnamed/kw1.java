// Stand-in for androidx.compose.runtime.snapshots.StateRecord under its obfuscated name (kw1): a record of a snapshot
// id; a (assign) copies another record's value, b (create) makes one for a snapshot.
package unnamed;

public abstract class kw1 {
    public final long snapshotId;

    public kw1(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void a(kw1 record);

    public abstract kw1 b(long snapshotId);
}
