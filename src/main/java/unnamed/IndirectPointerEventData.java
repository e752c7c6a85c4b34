/*
 * Immutable wrapper around one packed long, compared, hashed and printed by that value alone, so
 * two instances holding the same bits are equal.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object other) {
        boolean result;
        // Any other type, and null, is unequal, since instanceof is false for null.
        if (!(other instanceof IndirectPointerEventData)) {
            result = false;
        } else {
            result = packedValue == ((IndirectPointerEventData) other).packedValue;
        }
        return result;
    }

    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    public String toString() {
        return "IndirectPointerEventData(packedValue=" + packedValue + ')';
    }

}
