/*
 * Extends GameStateKt with one mutable public delay, which starts at 0.
 */
package unnamed;

public final class TimedCard extends GameStateKt {
    public long delay;
}
