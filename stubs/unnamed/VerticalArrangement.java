// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (arrange without a layout direction).
package unnamed;

public interface VerticalArrangement {
    void arrangeWithoutDirection(int totalSize, ArrangeScope scope, int[] sizes, int[] outPositions);
}
