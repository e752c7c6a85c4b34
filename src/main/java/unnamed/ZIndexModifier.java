/*
 * Measures its single child with the incoming constraints unchanged and reports the child's own
 * width and height.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ZIndexModifier extends Node2 implements MeasuringNode {

    public float zIndex;

    @Override
    public final TextLayoutInput measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // Placement is handed to ToggleAction along with the placeable and this node; the empty
        // map means no alignment lines are reported.
        ToggleAction toggleAction = new ToggleAction(23, placeable, this);
        Map emptyMap = MapsKt.emptyMap();
        return scope.layout(width, height, emptyMap, toggleAction);
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }
}
