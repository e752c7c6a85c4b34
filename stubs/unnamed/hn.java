// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its obfuscated name (hn.a).
package unnamed;

public final class hn {
    public static final hn a = new hn();

    private hn() {
    }
}
