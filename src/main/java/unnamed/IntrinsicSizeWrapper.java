package unnamed;

/**
 * Lets a child be measured as though its size were its minimum or maximum intrinsic size in one
 * dimension. Intrinsic queries and parent data pass straight to the wrapped child in every
 * variant. measure asks the child for the chosen intrinsic size along the wrapped dimension. For
 * the other dimension it takes the incoming constraint's maximum, or 32767 when that maximum is
 * unbounded. The variant decides which pair of enum types the stored values are read as, and it is
 * also passed on to the FixedSizeItem that is returned.
 */
public final class IntrinsicSizeWrapper implements MeasurableChild {
    public final int variant;
    public final Enum dimension;
    public final Enum intrinsicType;
    public final MeasurableChild measurable;

    /**
     * The second argument is stored as the extreme (min or max) and the third as the dimension.
     * Their enum types must match the variant, or measure throws ClassCastException.
     */
    public IntrinsicSizeWrapper(MeasurableChild iMeasurable, Enum eEnum, Enum eEnum2, int i) {
        this.variant = i;
        this.measurable = iMeasurable;
        this.intrinsicType = eEnum;
        this.dimension = eEnum2;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.maxIntrinsicHeight(i);
            case 1:
                return this.measurable.maxIntrinsicHeight(i);
            default:
                return this.measurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.maxIntrinsicWidth(i);
            case 1:
                return this.measurable.maxIntrinsicWidth(i);
            default:
                return this.measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final Object getParentData() {
        switch (this.variant) {
            case 0:
                return this.measurable.getParentData();
            case 1:
                return this.measurable.getParentData();
            default:
                return this.measurable.getParentData();
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicHeight(i);
            case 1:
                return this.measurable.minIntrinsicHeight(i);
            default:
                return this.measurable.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicWidth(i);
            case 1:
                return this.measurable.minIntrinsicWidth(i);
            default:
                return this.measurable.minIntrinsicWidth(i);
        }
    }

    /**
     * Returns a fixed size and never measures the child for real, so only intrinsic queries reach
     * the wrapped child.
     */
    @Override
    public final PlaceableItem measure(long j) {
        // Size used for a dimension without a bound.
        int unbounded = 32767;
        switch (this.variant) {
            case 0: {
                IntrinsicDimension dimension = (IntrinsicDimension) this.dimension;
                Extremum intrinsicType = (Extremum) this.intrinsicType;
                MeasurableChild iMeasurable = this.measurable;
                if (dimension == IntrinsicDimension.Width) {
                    // The intrinsic width is asked for at the constraint's maximum height. For
                    // example, a Max wrapper under a bounded height of 100 returns the child's
                    // maxIntrinsicWidth(100) as its width and 100 as its height.
                    int iWidth = intrinsicType == Extremum.Max ? iMeasurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) : iMeasurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(j));
                    int iHeight = ConstraintsUtil.hasBoundedHeight(j) ? ConstraintsUtil.maxHeight(j) : unbounded;
                    return new FixedSizeItem(iWidth, iHeight, 0);
                }
                // For the Height dimension the roles swap: the intrinsic height is taken at the
                // maximum width, and the width is the bounded maximum width or 32767.
                int iHeight = intrinsicType == Extremum.Max ? iMeasurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) : iMeasurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(j));
                int iWidth = ConstraintsUtil.hasBoundedWidth(j) ? ConstraintsUtil.maxWidth(j) : unbounded;
                return new FixedSizeItem(iWidth, iHeight, 0);
            }
            case 1: {
                // Variant 1 follows the same rules as variant 0 but reads the MeasureDimension and
                // MeasureExtremum enums and tags its result with 1.
                MeasureDimension dimension = (MeasureDimension) this.dimension;
                MeasureExtremum intrinsicType = (MeasureExtremum) this.intrinsicType;
                MeasurableChild iMeasurable2 = this.measurable;
                if (dimension == MeasureDimension.Width) {
                    int iWidth2 = intrinsicType == MeasureExtremum.Max ? iMeasurable2.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) : iMeasurable2.minIntrinsicWidth(ConstraintsUtil.maxHeight(j));
                    int iHeight2 = ConstraintsUtil.hasBoundedHeight(j) ? ConstraintsUtil.maxHeight(j) : unbounded;
                    return new FixedSizeItem(iWidth2, iHeight2, 1);
                }
                int iHeight2 = intrinsicType == MeasureExtremum.Max ? iMeasurable2.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) : iMeasurable2.minIntrinsicHeight(ConstraintsUtil.maxWidth(j));
                int iWidth2 = ConstraintsUtil.hasBoundedWidth(j) ? ConstraintsUtil.maxWidth(j) : unbounded;
                return new FixedSizeItem(iWidth2, iHeight2, 1);
            }
            default: {
                // Any variant other than 0 or 1 reads the SizeDimension and SizeExtremum enums and
                // tags its result with 2.
                SizeDimension dimension = (SizeDimension) this.dimension;
                SizeExtremum intrinsicType = (SizeExtremum) this.intrinsicType;
                MeasurableChild iMeasurable3 = this.measurable;
                if (dimension == SizeDimension.Width) {
                    int iWidth3 = intrinsicType == SizeExtremum.Max ? iMeasurable3.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) : iMeasurable3.minIntrinsicWidth(ConstraintsUtil.maxHeight(j));
                    int iHeight3 = ConstraintsUtil.hasBoundedHeight(j) ? ConstraintsUtil.maxHeight(j) : unbounded;
                    return new FixedSizeItem(iWidth3, iHeight3, 2);
                }
                int iHeight3 = intrinsicType == SizeExtremum.Max ? iMeasurable3.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) : iMeasurable3.minIntrinsicHeight(ConstraintsUtil.maxWidth(j));
                int iWidth3 = ConstraintsUtil.hasBoundedWidth(j) ? ConstraintsUtil.maxWidth(j) : unbounded;
                return new FixedSizeItem(iWidth3, iHeight3, 2);
            }
        }
    }
}
