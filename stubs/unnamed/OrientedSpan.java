// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition (orientation, initial offset), under the
// name the decompiled files use; its Saver's restore builds it from (offset, vertical).
package unnamed;

public final class OrientedSpan {
    public final Axis orientation;
    public float offset;

    public OrientedSpan(Axis orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
