// Stand-in for androidx.lifecycle.LifecycleObserver under its obfuscated name (cr0): no member.
package unnamed;

public interface cr0 {
}
