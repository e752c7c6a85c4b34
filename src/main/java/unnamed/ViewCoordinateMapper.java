/*
 * Builds a matrix that maps a view's local coordinates into its window's coordinates: Android's
 * transformMatrixToGlobal gives view-to-screen, and then the root view's window-minus-screen
 * offset is appended. The caller provides the matrix and a loc array of at least two ints, and
 * both are overwritten. The finished matrix is then passed with pts to
 * PointTransforms.writeMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

// 计算视图到窗口坐标的变换矩阵
public final class ViewCoordinateMapper {
    /**
     * The mapper holds no state, so this single instance can serve every caller.
     */
    public static final ViewCoordinateMapper INSTANCE = new ViewCoordinateMapper();

    public final void mapPointsToScreen(View view, float[] pts, Matrix matrix, int[] loc) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);

        // 找到视图树根节点
        View root = view;
        ViewParent parent = root.getParent();
        // Walks up while the parent is a View, so root ends as the topmost View in the hierarchy.
        while (parent instanceof View) {
            root = (View) parent;
            parent = root.getParent();
        }

        // 根视图在屏幕与窗口中的位置
        root.getLocationOnScreen(loc);
        int screenX = loc[0];
        int screenY = loc[1];
        root.getLocationInWindow(loc);
        int windowX = loc[0];
        int windowY = loc[1];

        // 附加偏移量：从屏幕坐标换算为窗口坐标
        float dx = windowX - screenX;
        float dy = windowY - screenY;
        matrix.postTranslate(dx, dy);

        PointTransforms.writeMatrix(matrix, pts);
    }
}
