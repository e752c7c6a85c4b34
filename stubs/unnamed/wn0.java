// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name (wn0): the receiver a lazy
// column's item content gets.
package unnamed;

public final class wn0 {
    public static final wn0 INSTANCE = new wn0();

    private wn0() {
    }
}
