// Stand-in for a Compose default LocalProvider creates (new ReminderStore()): an empty holder.
package unnamed;

public final class ReminderStore {
}
