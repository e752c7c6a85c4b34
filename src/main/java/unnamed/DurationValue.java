package unnamed;

/**
 * Wraps a single long duration. This class fixes no unit.
 */
public final class DurationValue extends ValueBase {
    public final long duration;

    public DurationValue(long duration) {
        this.duration = duration;
    }
}
