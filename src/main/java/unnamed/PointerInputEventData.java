/*
 * Holds one pointer's state within an input event as final fields. Its equals, hashCode and
 * toString each cover all thirteen fields, with ids and offsets compared and formatted through the
 * PointerInputKt and OffsetUtils helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    /**
     * Compared with ArrayList.equals, so samples must match element by element in the same order.
     */
    public final ArrayList historical;
    /**
     * Offsets are kept as long values and are only compared or printed through OffsetUtils.
     */
    public final long originalEventPosition;
    public final long pointerId;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final long scrollDelta;
    public final long panGestureOffset;
    public final float scaleGestureFactor;
    /**
     * Printed through PointerTypes.describe rather than as a number.
     */
    public final int toolType;
    public final long uptime;

    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int toolType, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.toolType = toolType;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof PointerInputEventData)) {
            PointerInputEventData pointerInputEventData = (PointerInputEventData) other;
            // Floats compare with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
            // ids and offsets use their helper comparisons instead of ==.
            return PointerInputKt.isSamePointerId(this.pointerId, pointerInputEventData.pointerId) && this.uptime == pointerInputEventData.uptime && OffsetUtils.sameOffset(this.positionOnScreen, pointerInputEventData.positionOnScreen) && OffsetUtils.sameOffset(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.toolType == pointerInputEventData.toolType && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && OffsetUtils.sameOffset(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && OffsetUtils.sameOffset(this.panGestureOffset, pointerInputEventData.panGestureOffset) && OffsetUtils.sameOffset(this.originalEventPosition, pointerInputEventData.originalEventPosition);
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the pointer id hash times 31 and folds in uptime, both positions and down
        // with multiplier 31 through the Strings and MessageFormatter mix helpers.
        int head = MessageFormatter.mixBoolean(Strings.mixLong(Strings.mixLong(Strings.mixLong(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        int withPressure = Strings.mixFloat(this.pressure, head, 31);
        // Continues with pressure, tool type, hover, historical, scroll delta, scale factor and
        // pan offset, then adds the original position's hash last.
        return Long.hashCode(this.originalEventPosition) + Strings.mixLong(Strings.mixFloat(this.scaleGestureFactor, Strings.mixLong((this.historical.hashCode() + MessageFormatter.mixBoolean(Strings.mixInt(this.toolType, withPressure, 31), 31, this.activeHover)) * 31, 31, this.scrollDelta), 31), 31, this.panGestureOffset);
    }

    public final String toString() {
        String pointerIdToString = PointerInputKt.pointerIdToString(this.pointerId);
        String screenText = OffsetUtils.offsetString(this.positionOnScreen);
        String positionText = OffsetUtils.offsetString(this.position);
        String typeText = PointerTypes.describe(this.toolType);
        String scrollText = OffsetUtils.offsetString(this.scrollDelta);
        String panText = OffsetUtils.offsetString(this.panGestureOffset);
        String originalText = OffsetUtils.offsetString(this.originalEventPosition);
        // The output reads PointerInputEventData(id=..., uptime=..., ...) with the fields in
        // constructor order and type in place of toolType.
        StringBuilder builder = Strings.startBuilder("PointerInputEventData(id=", pointerIdToString, ", uptime=", this.uptime);
        Strings.appendPairs(builder, ", positionOnScreen=", screenText, ", position=", positionText);
        builder.append(", down=");
        builder.append(this.down);
        builder.append(", pressure=");
        builder.append(this.pressure);
        builder.append(", type=");
        builder.append(typeText);
        builder.append(", activeHover=");
        builder.append(this.activeHover);
        builder.append(", historical=");
        builder.append(this.historical);
        builder.append(", scrollDelta=");
        builder.append(scrollText);
        builder.append(", scaleGestureFactor=");
        builder.append(this.scaleGestureFactor);
        builder.append(", panGestureOffset=");
        builder.append(panText);
        builder.append(", originalEventPosition=");
        builder.append(originalText);
        builder.append(")");
        return builder.toString();
    }
}
