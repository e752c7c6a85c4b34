// Stand-in for a Compose class under its obfuscated name (u0): DefaultSurface extends it and adds nothing.
package unnamed;

public class u0 {
}
