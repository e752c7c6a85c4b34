// Stand-in for a Compose default LocalProvider creates (new PendingQueue()): an empty holder.
package unnamed;

public final class PendingQueue {
}
