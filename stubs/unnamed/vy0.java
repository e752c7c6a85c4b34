// Stand-in for a Compose interface under its obfuscated name (vy0): ScopeHolder implements it (no member).
package unnamed;

public interface vy0 {
}
