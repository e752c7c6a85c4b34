// Stand-in for androidx.compose.ui.unit.Density as the receiver of Arrangement.Vertical.arrange.
package unnamed;

public interface ArrangeScope {
}
