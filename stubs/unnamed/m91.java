// Stand-in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name (m91): the stand-in provides no
// locals.
package unnamed;

public class m91 extends LocalMap {
    public static final m91 EMPTY = new m91();
}
