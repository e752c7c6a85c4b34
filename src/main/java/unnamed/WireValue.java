/*
 * Value object pairing an int wire type with a Serializable value, compared and hashed on both
 * fields.
 */
package unnamed;

import java.io.Serializable;

public final class WireValue {
    public final int wireType;
    public final Serializable value;

    public WireValue(int wireType, Serializable value) {
        this.wireType = wireType;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof WireValue) {
                WireValue that = (WireValue) other;
                // value is dereferenced without a null check, so equals and hashCode both need a
                // non-null value.
                if (this.wireType == that.wireType && this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the type hash plus the value hash; for example, wire type 2 with a
        // value hash of 7 gives 69.
        int typeHash = Integer.hashCode(this.wireType) * 31;
        return this.value.hashCode() + typeHash;
    }

    @Override
    public final String toString() {
        return "WireValue(wireType=" + this.wireType + ", value=" + this.value + ')';
    }
}
