/*
 * Holds the overflow-indicator state for a flow layout: the mode plus start and end measurables,
 * placeables and packed indicator positions. updateLayouts must run first to fill in the
 * indicators. getIndicator then chooses which one, if any, applies to a line. Equality and hashing
 * depend on the mode alone.
 */
package unnamed;

public final class OverflowState {
    public final OverflowMode type;
    public OverflowMeasurable startLayout;
    public OverflowPlaceable startPlaceable;
    public OverflowMeasurable endLayout;
    public OverflowPlaceable endPlaceable;
    public IntPair startIndicator;
    public IntPair endIndicator;

    public OverflowState(OverflowMode overflowType) {
        this.type = overflowType;

    }


    /**
     * Visible and Clip never yield an indicator. ExpandIndicator yields the start indicator only
     * when more content follows. ExpandOrCollapseIndicator otherwise falls back to the end
     * indicator. The result is null if updateLayouts has not set the chosen field.
     */
    public final IntPair getIndicator(int lineIndex, int crossAxisSize, boolean hasNext) {
        switch (type) {
            case Visible:
            case Clip:
                break;
            case ExpandIndicator:
                if (hasNext) {
                    return this.startIndicator;
                }
                break;
            case ExpandOrCollapseIndicator:
                if (hasNext) {
                    return this.startIndicator;
                }
                // Both thresholds are zero, so any line index of -1 or more with a non-negative
                // size qualifies; for example, lineIndex 0 with size 0 returns endIndicator.
                if (lineIndex + 1 >= 0 && crossAxisSize >= 0) {
                    return this.endIndicator;
                }
                break;
            default:
                ColorFunction.throwUnsupportedOperation();
                return null;
        }
        return null;
    }

    public final void updateLayouts(OverflowMeasurable startLayout, OverflowMeasurable endLayout, long constraints) {
        // Both layouts are looked up with the same horizontal value derived from the constraints.
        long innerOffset = ComposerUtils.axisOf(constraints, Axis.Horizontal);
        if (startLayout != null) {
            int lineIndex = startLayout.findLine(ConstraintValues.widthOf(innerOffset));
            // Packs the found line index together with that line's size into one long.
            long size = IntPair.pack(lineIndex, startLayout.getLineSize(lineIndex));
            this.startIndicator = new IntPair(size);
            this.startLayout = startLayout;
            // Drops any placeable built from a previous layout.
            this.startPlaceable = null;
        }

        if (endLayout != null) {
            int lineIndex = endLayout.findLine(ConstraintValues.widthOf(innerOffset));
            long size = IntPair.pack(lineIndex, endLayout.getLineSize(lineIndex));
            this.endIndicator = new IntPair(size);
            this.endLayout = endLayout;
            this.endPlaceable = null;
        }

    }

    @Override
    public String toString() {
        return "FlowLayoutOverflowState(type=" + this.type + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }

    @Override
    public int hashCode() {
        // Only type contributes to the hash, which keeps it consistent with equals.
        int hash = StringHelpers.combine(0, this.type.hashCode() * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OverflowState) {
            OverflowState otherState = (OverflowState) other;
            if (this.type == otherState.type) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
