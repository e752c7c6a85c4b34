// Stand-in for a Compose type under its obfuscated name (t11): what ProfileSource.getSource returns; no member is called.
package unnamed;

public interface t11 {
}
