// Stand-in for androidx.compose.foundation.layout.RowColumnParentData (crossAxisAlignment).
package unnamed;

public class LayoutParentData {
    public CrossAlignment crossAlignment;
}
