// Stand-in for kotlin.random.Random.Default (the default random source), under the name the decompiled files use.
package unnamed;

public final class FastRandom extends RandomBase {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }

    @Override
    public int nextRawInt() {
        return kotlin.random.Random.Default.nextInt();
    }

    @Override
    public long nextRawLong() {
        return kotlin.random.Random.Default.nextLong();
    }
}
