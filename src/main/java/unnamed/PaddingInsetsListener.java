/*
 * Insets callback for a ScrollContainer that trims incoming insets by the gaps between the
 * container's edges and its first child. Both d and e return their input unchanged when
 * skipInsetAdjust is set or when all four gaps are 0.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class PaddingInsetsListener extends nb2 {
    public final ScrollContainer container;

    public PaddingInsetsListener(ScrollContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public final sc2 d(sc2 insets, List list) {
        ScrollContainer container = this.container;
        if (!container.skipInsetAdjust) {
            // Needs at least one child, because getChildAt(0) returns null otherwise. Gaps are
            // clamped at 0; for example, a 400-wide container with its child spanning 10 to 390
            // gives 10 on each side.
            View child = container.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, container.getWidth() - child.getRight());
            int bottom = Math.max(0, container.getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.a.q(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final gb2 e(wb2 animation, gb2 bounds) {
        ScrollContainer container = this.container;
        if (!container.skipInsetAdjust) {
            View child = container.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, container.getWidth() - child.getRight());
            int bottom = Math.max(0, container.getHeight() - child.getBottom());
            if (!(left == 0 && top == 0 && right == 0 && bottom == 0)) {
                ii0 insets = ii0.c(left, top, right, bottom);
                int i = insets.a;
                int i2 = insets.b;
                int i3 = insets.c;
                int i4 = insets.d;
                // Both bounds in the animation result are adjusted by the same four gaps.
                return new gb2(1, sc2.a((ii0) bounds.b, i, i2, i3, i4), sc2.a((ii0) bounds.c, i, i2, i3, i4));
            }
        }
        return bounds;
    }
}
