package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    MeasureOutcome measureChildren(LayoutMeasureScope scope, List list, long j);

    default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicSizeWrapper((MeasurableChild) measurables.get(i2), Extremum.Max, IntrinsicDimension.Height, 0));
        }
        // For height queries the given width i goes in as the second argument of
        // ConstraintsFactory.create, and the result's height is returned.
        return measureChildren(new DirectionalScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 0, 0, 13)).height();
    }

    default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicSizeWrapper((MeasurableChild) measurables.get(i2), Extremum.Max, IntrinsicDimension.Width, 0));
        }
        // For width queries the given height i goes in as the fourth argument, and the result's
        // width is returned.
        return measureChildren(new DirectionalScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, 0, 0, i, 7)).width();
    }

    default int minIntrinsicHeight(IntrinsicScope intrinsicScope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicSizeWrapper((MeasurableChild) measurables.get(i2), Extremum.Min, IntrinsicDimension.Height, 0));
        }
        return measureChildren(new DirectionalScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 0, 0, 13)).height();
    }

    default int minIntrinsicWidth(IntrinsicScope intrinsicScope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicSizeWrapper((MeasurableChild) measurables.get(i2), Extremum.Min, IntrinsicDimension.Width, 0));
        }
        return measureChildren(new DirectionalScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, 0, 0, i, 7)).width();
    }
}
