// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name (vg); the plain views keep their own
// gravity, so it carries nothing.
package unnamed;

public class vg extends ug {
}
