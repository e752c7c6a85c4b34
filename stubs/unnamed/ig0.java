// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name (ig0); the plain views draw none.
package unnamed;

public class ig0 extends DrawState {
}
