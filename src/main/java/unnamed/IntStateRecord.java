/*
 * Snapshot record holding one int. a copies the value from another IntStateRecord, and b makes a
 * new record with the same value for the given snapshot id.
 */
package unnamed;

public final class IntStateRecord extends kw1 {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void a(kw1 record) {
        record.getClass();
        this.value = ((IntStateRecord) record).value;
    }

    @Override
    public final kw1 b(long snapshotId) {
        return new IntStateRecord(this.value, snapshotId);
    }
}
