// Stand-in for androidx.compose.runtime.Composer (the composer interface composable bodies receive); the work is
// done by ComposerImpl.
package unnamed;

public interface Composer {
}
