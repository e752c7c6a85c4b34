/*
 * A layout measure step that measures the child with the incoming constraints and reports either
 * the child's size or zero. When the scope's state flag is on and the predicate returns false for
 * the current state value, the layout is 0 by 0; otherwise it matches the placeable. In both cases
 * the same placeable is placed through a SizeProvider, with an empty map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class TextRangeCalculator extends LambdaBase implements Function3 {
    public final Function1 predicate;
    public final StateHolder state;

    public TextRangeCalculator(Function1 predicate, StateHolder state) {
        super(3);
        this.predicate = predicate;
        this.state = state;
    }

    @Override
    public final Object calculate$compose_ui_release(Object receiver, Object measurableArg, Object constraintsArg) {
        long packedSize;
        int width;
        LayoutScope scope = (LayoutScope) receiver;
        Placeable placeable = ((IntrinsicMeasurable) measurableArg).measure(((Constraints) constraintsArg).packed);
        long measuredSize = 0;
        if (scope.isStateEnabled()) {
            Object value = this.state.valueState.getValue();
            if (!(Boolean) this.predicate.invoke(value)) {
                packedSize = 0;
                width = (int) (packedSize >> 32);
                int height = (int) (packedSize & 4294967295L);
                SizeProvider placement = new SizeProvider(placeable, 0);
                return scope.layoutRange(width, height, MapsKt.emptyMap(), placement);
            }
            // Width goes in the high 32 bits and height in the low 32, so 120 by 40 packs to (120
            // << 32) | 40 and unpacks back to 120 and 40.
            measuredSize = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
        } else {
            measuredSize = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
        }
        packedSize = measuredSize;
        width = (int) (packedSize >> 32);
        int height = (int) (packedSize & 4294967295L);
        SizeProvider placement = new SizeProvider(placeable, 0);
        return scope.layoutRange(width, height, MapsKt.emptyMap(), placement);
    }
}
