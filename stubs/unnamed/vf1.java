// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type under its obfuscated name (vf1): Empty extends
// it, so up.a (= ComposeEmpty.EMPTY) goes wherever the files type vf1.
package unnamed;

public abstract class vf1 {
}
