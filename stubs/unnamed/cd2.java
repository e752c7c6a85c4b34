// Stand-in for a Compose default under its obfuscated name (cd2.a: what ComposeConstants2 hands its implementers).
package unnamed;

public final class cd2 {
    public static final cd2 a = new cd2();
}
