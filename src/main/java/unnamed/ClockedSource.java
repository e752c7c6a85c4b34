/*
 * Combines a clock reading with a source value each time a is called. The clock is read first, and
 * its reading is kept in lastValue. The source is then queried with initialValue and the callback.
 * The scroll scope's value, the converted clock value and the source result are then folded
 * together through zi0.c.
 */
package unnamed;

public final class ClockedSource implements sc1 {
    public final r21 clock;
    /**
     * Starts at 0, so if the clock reports an unspecified value on the very first call, 0 is used
     * in its place.
     */
    public long lastValue = 0;
    public final n3 source;

    public ClockedSource(n3 source, r21 clock) {
        this.source = source;
        this.clock = clock;
    }

    @Override
    public final long a(cj0 scrollScope, long timeNanos, mm0 callback, long initialValue) {
        long value = this.clock.b();
        // an unspecified value falls back to the last known one
        if ((9223372034707292159L & value) == 9205357640488583168L) {
            value = this.lastValue;
        }
        this.lastValue = value;
        long aligned = this.source.a(initialValue, 0L, callback);
        return zi0.c(zi0.c(scrollScope.a(), gq1.K(value)), aligned);
    }
}
