/*
 * Base for random generators that derives uniform ints and longs in a half-open range [origin,
 * bound) from three primitives: nextBits, nextRawInt and nextRawLong. An empty range throws
 * through throwIllegalArgument. Power-of-two widths take exactly the bits needed, other widths use
 * rejection sampling, and widths that overflow draw raw values until one falls in range.
 */
package unnamed;

import kotlin.random.Random;

public abstract class RandomBase {

    public static final Random DEFAULT;
    public static final Random IMPL;

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public abstract long nextRawLong();

    public int nextInt(int origin, int bound) {
        if (bound <= origin) {
            ColorFunction.throwIllegalArgument(GameStateKt.emptyRangeMessage(origin, bound));
            return 0;
        } else {
            int diff = bound - origin;

            // A negative difference means bound - origin overflowed, so raw ints are drawn until
            // one lands in range; Integer.MIN_VALUE goes to the power-of-two path, being 2^31.
            if (diff <= 0 && diff != Integer.MIN_VALUE) {
                int rand;
                do {
                    rand = nextRawInt();
                } while (origin > rand || rand >= bound);

                return rand;
            } else {
                int subRand;
                // Example: origin 5, bound 13 gives diff 8, so nextBits(3) yields 0..7 and the
                // result is 5..12.
                if ((-diff & diff) == diff) {
                    int bits = 31 - Integer.numberOfLeadingZeros(diff);
                    subRand = nextBits(bits);
                } else {
                    int threshold;
                    do {
                        int bits = nextRawInt();
                        bits >>>= 1;
                        subRand = bits % diff;
                        // A negative threshold means bits fell in the final partial block of width
                        // diff, which would favour small remainders, so it is redrawn; with diff
                        // 10 only the top 8 of 2^31 values are redrawn.
                        threshold = bits - subRand + (diff - 1);
                    } while (threshold < 0);
                }

                return origin + subRand;

            }
        }
    }


    public long nextLong(long origin, long bound) {
        if (bound <= origin) {
            ColorFunction.throwIllegalArgument(GameStateKt.emptyRangeMessage(origin, bound));
            return 0L;
        } else {
            long diff = bound - origin;
            if (diff > 0L) {
                long subRand; //remainder
                if ((-diff & diff) == diff) {
                    int diffInt = (int) diff;
                    int upper = (int) (diff >>> 32);
                    int high;
                    int bits;
                    // A power of two below 2^32 needs only nextBits; larger ones take high bits
                    // from nextBits and 32 low bits from a raw int, and exactly 2^32 is one
                    // unsigned raw int. Example: diff 2^40 gives upper 256, so 8 high bits plus 32
                    // low bits.
                    if (diffInt != 0) {
                        bits = nextBits(31 - Integer.numberOfLeadingZeros(diffInt));
                        subRand = bits & 0xFFFFFFFFL;
                    } else if (upper != 1) {
                        high = nextBits(31 - Integer.numberOfLeadingZeros(upper));
                        subRand = ((high & 0xFFFFFFFFL) << 32) + (nextRawInt() & 0xFFFFFFFFL);
                    } else {
                        bits = nextRawInt();
                        subRand = bits & 0xFFFFFFFFL;
                    }
                } else {
                    long threshold;
                    do {
                        long bits = nextRawLong() >>> 1;
                        subRand = bits % diff;
                        threshold = bits - subRand + (diff - 1);
                    } while (threshold < 0L);
                }
                return origin + subRand;

            } else {
                long rand;
                do {
                    rand = nextRawLong();
                } while (origin > rand || rand >= bound);

                return rand;
            }
        }
    }

    public RandomBase() {
        super();
    }

    public RandomBase(int marker) {
    }

    static {
        DEFAULT = Random.Default;
        // kotlin's Random.Default picks its platform random by SDK itself (below 34 a fallback, else ThreadLocalRandom).
        IMPL = Random.Default;
    }
}
