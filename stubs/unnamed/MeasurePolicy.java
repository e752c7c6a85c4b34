// Stand-in for androidx.compose.ui.layout.MeasurePolicy: which plain layout shows the node (column, row, box or a
// scrolling column), the spacing of its arrangement in dp and its alignment.
package unnamed;

public class MeasurePolicy {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public static final int LAZY_COLUMN = 3;

    public final int kind;
    public final float spacingDp;
    /** How the plain layout places its children (the alignment's gravity; 0: start and top). */
    public int gravity;

    public MeasurePolicy(int kind, float spacingDp) {
        this.kind = kind;
        this.spacingDp = spacingDp;
    }
}
