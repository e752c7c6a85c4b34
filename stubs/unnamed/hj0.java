// Stand-in for a library interface under its obfuscated name (hj0): EmptyHandler implements it; it has no member.
package unnamed;

public interface hj0 {
}
