// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under another obfuscated name: the same as DrawState.
package unnamed;

public class IconImage extends DrawState {
}
