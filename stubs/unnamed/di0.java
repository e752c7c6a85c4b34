// Stand-in for a Compose view pool under its obfuscated name (di0): HiddenViewGroup keeps one (no member is called).
package unnamed;

public final class di0 {
    public di0(int capacity) {
    }
}
