/*
 * Single-method callback taking a start and an end value, both named as milliseconds.
 */
package unnamed;

public interface RangeListener {
    void onRange(long startMs, long endMs);
}
