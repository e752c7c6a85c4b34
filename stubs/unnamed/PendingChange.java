// Stand-in for a Compose runtime pending change under the name BackingState keeps (no member of it is called).
package unnamed;

public class PendingChange {
}
