// Stand-in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name (ug); the plain views keep their
// own gravity, so it carries nothing.
package unnamed;

public class ug {
}
