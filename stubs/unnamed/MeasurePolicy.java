// Stand-in for androidx.compose.ui.layout.MeasurePolicy: which plain layout shows the node (column, row, box or a
// scrolling column) and the spacing of its arrangement in dp.
package unnamed;

public class MeasurePolicy {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public static final int LAZY_COLUMN = 3;

    public final int kind;
    public final float spacingDp;

    public MeasurePolicy(int kind, float spacingDp) {
        this.kind = kind;
        this.spacingDp = spacingDp;
    }
}
