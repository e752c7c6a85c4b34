// Stand-in for androidx.compose.ui.graphics.Brush under its obfuscated name (nu1): a border's brush (no member is called).
package unnamed;

public class nu1 {
}
