/*
 * Converts an immutable vector image description into a mutable tree of VectorBuilder groups and
 * PathBuilder paths, and sets whether a window's decor fits system windows. rememberVectorPainter
 * reads the density from the composer. It rebuilds only when the density or the image genId
 * changes, or when nothing is remembered, and then calls appendChildren, which walks GroupNode
 * children recursively. setDecorFitsSystemWindows picks a path by API level.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;

public abstract class VectorConverter {
    /**
     * Copies each child of node into group at the child's own index, depth first. Children that
     * are neither PathNode nor GroupNode are skipped.
     */
    public static final void appendChildren(VectorBuilder group, GroupNode node) {
        List children = node.children;
        int size = children.size();

        for (int index = 0; index < size; ++index) {
            GroupChild child = (GroupChild) children.get(index);
            if (child instanceof PathNode) {
                PathBuilder path = new PathBuilder();
                PathNode pathNode = (PathNode) child;
                // Each property is set and then followed by invalidate. Stroke width, cap, join
                // and miter also set isStrokeDirty, and the three trim values set isTrimPathDirty.
                path.pathData = pathNode.pathData;
                path.isPathDirty = true;
                path.invalidate();
                int fillType = pathNode.pathFillType;
                // Fill type 1 maps to EVEN_ODD, and every other value, including 0, maps to
                // WINDING.
                path.renderPath.internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.invalidate();
                path.invalidate();
                path.fill = pathNode.fill;
                path.invalidate();
                path.fillAlpha = pathNode.fillAlpha;
                path.invalidate();
                path.stroke = pathNode.stroke;
                path.invalidate();
                path.strokeAlpha = pathNode.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = pathNode.strokeLineWidth;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineCap = pathNode.strokeLineCap;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = pathNode.strokeLineJoin;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = pathNode.strokeLineMiter;
                path.isStrokeDirty = true;
                path.invalidate();
                path.trimPathStart = pathNode.trimPathStart;
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathEnd = pathNode.trimPathEnd;
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathOffset = pathNode.trimPathOffset;
                path.isTrimPathDirty = true;
                path.invalidate();
                // The finished path goes in at the same index as its source child, so order
                // matches the source list.
                group.insertAt(index, path);
            } else if (child instanceof GroupNode) {
                VectorBuilder childGroup = new VectorBuilder();
                GroupNode groupNode = (GroupNode) child;
                childGroup.name = groupNode.name;
                childGroup.invalidate();
                // Rotation, scale, translation and pivot each set isMatrixDirty before invalidate,
                // and the clip path sets isClipPathDirty.
                childGroup.rotation = groupNode.rotation;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = groupNode.scaleX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = groupNode.scaleY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = groupNode.translationX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = groupNode.translationY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = groupNode.pivotX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = groupNode.pivotY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = groupNode.clipPathData;
                childGroup.isClipPathDirty = true;
                childGroup.invalidate();
                // The recursion runs before the insert, so a child group is fully built when it is
                // added. Depth follows the nesting of the source tree.
                appendChildren(childGroup, groupNode);
                group.insertAt(index, childGroup);
            }
        }

    }

    /**
     * Returns the painter remembered in the current composition slot and builds a new one when the
     * key changes.
     */
    public static final PainterNode rememberVectorPainter(DrawState image, Composer composer) {
        LocalKey densityKey = Locals.density;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The density is read from the composition local and used both in the key and for the
        // pixel conversion below.
        Density density = (Density) composerImpl.consume(densityKey);
        float genId = image.genId;
        float densityValue = density.getDensity();
        long genBits = Float.floatToRawIntBits(genId);
        // The cache key packs the vector id and the density into one long.
        boolean changed = composerImpl.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | genBits << 32);
        Object remembered = composerImpl.rememberedValue();
        // If the key is unchanged and the slot holds a painter, that painter is returned as is,
        // even if image fields outside the key differ.
        if (changed || remembered == ComposeEmpty.EMPTY) {
            VectorBuilder root = new VectorBuilder();
            appendChildren(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            // The default size is converted from dp to pixels with the current density. For
            // example, 24 by 24 at density 2 gives 48 by 48.
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // The width bits go in the high half and the height bits in the low half, with the
            // same mask against sign extension.
            long size = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport dimension falls back to the pixel size unpacked from size. For
            // example, a NaN viewport width with a width of 48 px gives 48.
            float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
            float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 0xffffffffL)) : viewportHeight;
            long viewport = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
            PainterNode painter = new PainterNode(root);
            String name = image.name;
            long tintColor = image.tintColor;
            int tintBlendMode = image.tintBlendMode;
            BlendModeColorFilter colorFilter;
            // A tint value of exactly 16 produces no color filter. Any other value builds a
            // BlendModeColorFilter with the image's blend mode.
            if (tintColor != 16L) {
                colorFilter = new BlendModeColorFilter(tintBlendMode, tintColor);
            } else {
                colorFilter = null;
            }

            boolean autoMirror = image.autoMirror;
            PackedFloat packedSize = new PackedFloat(size);
            painter.size.setValue(packedSize);
            painter.autoMirror.setValue(autoMirror);
            PainterState vector = painter.vector;
            vector.intrinsicColorFilter.setValue(colorFilter);
            vector.viewportSize.setValue(new PackedFloat(viewport));
            vector.name = name;
            // Storing the painter in the slot lets later compositions with the same key reuse it.
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }

        return (PainterNode) remembered;
    }

    /**
     * API 35 and later, and API 30 to 34, delegate to WindowApiImpl. Older versions edit the decor
     * view's system UI flags directly.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            WindowApiImpl.applyApi35(window, decorFitsSystemWindows);
        } else if (sdk >= 30) {
            WindowApiImpl.applyApi30(window, decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (decorFitsSystemWindows) {
                // Fitting clears the three layout flags. Not fitting sets them, so content can be
                // laid out behind the status and navigation bars.
                visibility &= ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }

            // The whole flag set is written back, so other visibility flags already on the decor
            // view are kept.
            decorView.setSystemUiVisibility(visibility);
        }

    }
}
