// Stand-in for a Compose helper under its obfuscated name (qi.a: what OffsetClamper keeps as its helper; no member is called).
package unnamed;

public final class qi {
    public static final qi a = new qi();
}
