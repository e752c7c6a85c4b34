// Stand-in for androidx.compose.ui.Modifier under its obfuscated name (lx0): Modifier extends it, so a Modifier goes
// wherever the files type lx0.
package unnamed;

public interface lx0 {
}
