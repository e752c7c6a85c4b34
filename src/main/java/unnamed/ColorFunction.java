/*
 * Implements several small callback interfaces in one class whose only state is kind, which picks
 * the curve that transfer applies. The other interface methods are fixed: isActive returns false,
 * applyLinear returns its input, and cancel does nothing. Each static helper throws a standard
 * exception, and some build the message by appending their arguments after a prefix string, so
 * callers can raise an error in one call.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ColorFunction implements ActiveCheck, LinearTransform, TransferCurve, Cancellable {
    public final int kind;

    public ColorFunction(int i) {
        this.kind = i;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message order is str, first, value, second, so prefix "at ", 3, "x", 5 gives "at 3x5".
     */
    public static void throwIllegalArgumentWithIndex(int first, int second, Object value, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(first).append(value).append(second).toString().toString());
    }

    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalStateWithValue(Object value, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(value).toString().toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithValues(String str, Object value, Object other) {
        throw new IllegalArgumentException(new StringBuilder(str).append(value).append(other).toString().toString());
    }

    public static void throwRuntime(String str, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(str).append(value).toString(), cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateWithPrefix(Object value, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgumentMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public float applyLinear(float f) {
        return f;
    }

    @Override
    public double transfer(double v0) {
        // Kinds 2 and 3 are piecewise curves on the magnitude, and copySign puts the sign back, so
        // negative input mirrors positive input. They are algebraic inverses of each other: one
        // linear branch divides by the same factor the other multiplies by, and each power branch
        // undoes the other. Kinds 4 to 7 delegate to TransferTables, and any other kind returns
        // the input unchanged.
        switch (this.kind) {
            case 2: {
                double d = v0 < 0.0d ? -v0 : v0;
                return Math.copySign(d >= 0.0031308049535603718d ? (Math.pow(d, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : d / 0.07739938080495357d, v0);
            }
            case 3: {
                double d2 = v0 < 0.0d ? -v0 : v0;
                // For example, -0.02 has magnitude 0.02, which is below 0.04045, so the linear
                // branch gives 0.02 * 0.0774 ≈ 0.00155, returned as -0.00155.
                return Math.copySign(d2 >= 0.04045d ? Math.pow(0.9478672985781991d * d2 + 0.05213270142180095d, 2.4d) : d2 * 0.07739938080495357d, v0);
            }
            case 4:
                float[] table = TransferTables.TABLE;
                return TransferTables.interpolate(TransferTables.GAMMA, v0);
            case 5:
                float[] table2 = TransferTables.TABLE;
                return TransferTables.evaluate(TransferTables.GAMMA, v0);
            case 6:
                float[] table3 = TransferTables.TABLE;
                return TransferTables.interpolateInverse(TransferTables.INVERSE, v0);
            case 7:
                float[] table4 = TransferTables.TABLE;
                return TransferTables.evaluateInverse(TransferTables.INVERSE, v0);
            default:
                return v0;
        }
    }

    @Override
    public void cancel() {
    }
}
