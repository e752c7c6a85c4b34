/*
 * Measures its single child with the incoming constraints and lays itself out at exactly the
 * child's size. It also decides whether beyond-bounds layout has more items to reach: codes 5 and
 * 6 are rejected for a horizontal list and codes 3 and 4 for a vertical one, and isReversedLayout
 * then picks which end to check.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class LazyListLayout extends Node2 implements LayoutMeasureNode {
    public static final LayoutObserver DEFAULT_OBSERVER = new LayoutObserver();
    public ListLayoutState state;
    public DensityInfo density;
    public Orientation orientation;

    /**
     * A reversed direction can go further while lastIndex is below itemCount - 1, and any other
     * direction while firstIndex is above 0. For example, with 10 items and lastIndex 9, a
     * reversed direction returns false. Codes other than 1 to 6 go to the illegal-state helper and
     * return false.
     */
    public final boolean isBeyondBoundsAvailable(BeyondBoundsInfo beyondBoundsInfo, int i) {
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            ColorFunction.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        if (isReversedLayout(i)) {
            if (beyondBoundsInfo.lastIndex < this.state.layout.getLayoutInfo().itemCount - 1) {
                return true;
            }
        } else if (beyondBoundsInfo.firstIndex > 0) {
            return true;
        }
        return false;
    }

    /**
     * Codes 2 and 6 are reversed, and 1 and 5 are not. For 3 and 4 the answer follows the node's
     * layout direction: 4 is reversed in Ltr and 3 is reversed in Rtl.
     */
    public final boolean isReversedLayout(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            LayoutDirection layoutDirection = ComposeUtils2.requireLayoutNode(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return false;
                case Rtl:
                    return true;
                default:
                    ColorFunction.throwUnsupportedOperation();
                    break;
            }
        } else if (i == 4) {
            LayoutDirection layoutDirection = ComposeUtils2.requireLayoutNode(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return true;
                case Rtl:
                    return false;
                default:
                    ColorFunction.throwUnsupportedOperation();
                    break;
            }
        } else {
            ColorFunction.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        PlacementAction placementAction = new PlacementAction(placeable, 4);
        return measureScope.layout(width, height, MapsKt.emptyMap(), placementAction);
    }
}
