// Stand-in for a Compose interface under its obfuscated name (ow): aw0 extends it; it has no member.
package unnamed;

public interface ow {
}
