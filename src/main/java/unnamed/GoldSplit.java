/*
 * Immutable holder for two ints, set once by the constructor, with no logic of its own.
 */
package unnamed;

/** 金币记账：调整后的当日起点与被外部花掉的金币。 */
public final class GoldSplit {
    public final int start;
    public final int spent;

    public GoldSplit(int start, int spent) {
        this.start = start;
        this.spent = spent;
    }
}
