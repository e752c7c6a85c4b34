// Stand-in for androidx.compose.runtime.Composer under its obfuscated name (vp); the composer is lb0/ComposerImpl.
package unnamed;

public interface vp extends Composer {
}
