// Stand-in for androidx.compose.ui.unit.Density as a TextStyleFactory argument (no member is called).
package unnamed;

public interface DensityInfo {
}
