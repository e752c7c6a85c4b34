// Stand-in for Compose's parametric colour transfer functions (Rgb response / rcpResponse with sRGB parameters), under the name the decompiled files use.
package unnamed;

public final class TransferTables {
    /** a, b, c, d, g of the sRGB curve. */
    public static final double[] GAMMA = {1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 2.4};
    public static final double[] INVERSE = GAMMA;
    public static final float[] TABLE = new float[0];

    /** response: encoded -> linear. */
    public static double evaluate(double[] p, double x) {
        return x >= p[3] ? Math.pow(p[0] * x + p[1], p[4]) : p[2] * x;
    }

    /** rcpResponse: linear -> encoded. */
    public static double evaluateInverse(double[] p, double x) {
        return x >= p[3] * p[2] ? (Math.pow(x, 1.0 / p[4]) - p[1]) / p[0] : x / p[2];
    }

    /** absResponse: response on |x| with the sign kept. */
    public static double interpolate(double[] p, double x) {
        return Math.copySign(evaluate(p, Math.abs(x)), x);
    }

    /** absRcpResponse: rcpResponse on |x| with the sign kept. */
    public static double interpolateInverse(double[] p, double x) {
        return Math.copySign(evaluateInverse(p, Math.abs(x)), x);
    }
}
