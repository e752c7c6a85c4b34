/*
 * Immutable value holding a key, label and detail, with equality and hashing over all three
 * fields.
 */
package unnamed;

public final class ModeInfo {

    public final String key;
    public final String label;
    public final String detail;

    public ModeInfo(String key, String label, String detail) {
        this.key = key;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModeInfo)) return false;
        ModeInfo that = (ModeInfo) other;
        // All three fields must be non-null, because equals and hashCode call methods on them
        // directly.
        if (!this.key.equals(that.key)) return false;
        if (!this.label.equals(that.label)) return false;
        return this.detail.equals(that.detail);
    }

    @Override
    public final int hashCode() {
        int result = Strings.hashStep(key.hashCode() * 31, 31, label);
        return detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed form is labelled "Mode", not the class name.
        StringBuilder sb = new StringBuilder("Mode(key=");
        sb.append(key);
        sb.append(", label=");
        sb.append(label);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
