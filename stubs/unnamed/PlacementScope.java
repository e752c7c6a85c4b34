// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (placeRelative): the plain views place their
// children themselves, so placing is a no-op.
package unnamed;

public class PlacementScope {
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
    }
}
