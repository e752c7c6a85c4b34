// Stand-in for androidx.compose.ui.unit.Density (the arrange receiver), under the name the decompiled files use.
package unnamed;

public interface Density {
}
