// Stand-in for androidx.compose.ui.Alignment (two-way) under its obfuscated name (wg); the plain views keep their own
// gravity, so it carries nothing.
package unnamed;

public class wg extends ug {
}
