// Stand-in for a Compose runtime scope the files pass along (RecomposeScope-like: invalidate/trigger/clear/dismiss in
// other files); on the diagnostics path it is only handed on, no member is called.
package unnamed;

public interface Scope {
}
