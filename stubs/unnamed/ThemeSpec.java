// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under another name the decompiled files use (a button's
// icon): the same as DrawState.
package unnamed;

public class ThemeSpec extends DrawState {
}
