/*
 * Value pairing a text with a millisecond count; equals, hashCode and toString cover both fields.
 */
package unnamed;

public final class Pause {
    public final String text;
    public final long armMs;

    public Pause(String text, long armMs) {
        this.text = text;
        this.armMs = armMs;
    }

    @Override
    public boolean equals(Object other) {
        return this != other ? other instanceof Pause && this.text.equals(((Pause)other).text) && this.armMs == ((Pause)other).armMs : true;
    }

    @Override
    public int hashCode() {
        // Text hash times 31 plus the long's hash. These are the same fields that equals compares,
        // so equal pauses hash alike.
        return Long.hashCode(this.armMs) + this.text.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return Strings.builder("Pause(text=", this.text, ", armMs=", this.armMs) + ")";
    }
}
