// Stand-in for Compose's packed-float helper (the larger of two packed dimensions as a float).
package unnamed;

public final class PackedMath {
    private PackedMath() {
    }

    public static float combine(long first, long second) {
        return Math.max(Float.intBitsToFloat((int) first), Float.intBitsToFloat((int) second));
    }
}
