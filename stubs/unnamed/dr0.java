// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name (dr0): no member is called.
package unnamed;

public interface dr0 {
}
