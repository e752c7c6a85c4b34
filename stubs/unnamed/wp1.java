// Stand-in for the scope ScopeHolder keeps under its obfuscated name (wp1): no member is called.
package unnamed;

public interface wp1 {
}
