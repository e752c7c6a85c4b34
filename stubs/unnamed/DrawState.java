// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (DrawState): an icon; the plain views draw none.
package unnamed;

public class DrawState {
}
