/*
 * Holds a hash table from int keys to buckets of entries. cancelAll stops every entry in every
 * bucket: it cancels and clears the entry's job, marks its runner finished and not running, then
 * calls update. Entries stay in the table; only their job and runner state change.
 */
package unnamed;

public final class JobCancelRegistry extends BaseState {
    public final HashTable jobs;

    public JobCancelRegistry() {
        HashTable empty = TableDefaults.EMPTY;
        this.jobs = new HashTable();
    }

    @Override
    public final void cancelAll() {
        HashTableBase table = this.jobs;
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // metadata holds one long per group of eight slots; lastGroup is metadata.length - 2, and
        // a length below 2 means nothing is scanned.
        int lastGroup = metadata.length - 2;
        // Visits every occupied slot of the table and cancels the jobs held in its bucket.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group failing this mask test is skipped whole; otherwise each slot's low
                // metadata byte is checked in turn.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every group before lastGroup and 7 for lastGroup itself: e.g.
                    // with group 0 and lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0, so 8.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only slots whose low byte is below 128 are visited; their key and value
                        // sit at index group * 8 + slot.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ItemBucket itemBucket = (ItemBucket) values[index];
                            Object[] items = itemBucket.content;
                            int size = itemBucket.size;
                            for (int k = 0; k < size; k++) {
                                BackingState item = (BackingState) items[k];
                                Cancellable job = item.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                item.job = null;
                                AnimationRunner runner = (AnimationRunner) item.holder.target;
                                runner.finished = true;
                                runner.running = false;
                                runner.update();
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the scan ends after it.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                } else {
                    group++;
                }
            }
        }
    }
}
