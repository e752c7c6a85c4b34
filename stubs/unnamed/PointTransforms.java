// Stand-in for androidx.compose.ui.graphics.AndroidMatrixConversions (setFrom): writes an android.graphics.Matrix into a
// Compose 4x4 matrix array, under the name the decompiled files use.
package unnamed;

import android.graphics.Matrix;

public final class PointTransforms {
    public static void writeMatrix(Matrix matrix, float[] target) {
        float[] v = new float[9];
        matrix.getValues(v);
        float[] m = {v[0], v[3], 0, v[6], v[1], v[4], 0, v[7], 0, 0, 1, 0, v[2], v[5], 0, v[8]};
        System.arraycopy(m, 0, target, 0, 16);
    }
}
