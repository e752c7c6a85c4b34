// Stand-in for a Compose default LocalProvider creates (new ChangeTracker()): an empty holder.
package unnamed;

public final class ChangeTracker {
}
