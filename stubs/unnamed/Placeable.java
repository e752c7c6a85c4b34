// Stand-in for androidx.compose.ui.layout.Placeable (width, parentData): the plain views measure; nothing places these.
package unnamed;

public class Placeable {
    public int width;
    public int height;
    public Object parentData;

    public Object getParentData() {
        return parentData;
    }
}
