package unnamed;

/**
 * Shared layout constants: a NaN pair marking an unset size, a converter built from two
 * StateMappers, and a spring configuration built on a packed placeholder dimension.
 */
public abstract class LayoutConstants {
    public static final FloatPair UNSET_SIZE = new FloatPair(Float.NaN, Float.NaN);
    public static final Converter SPRING_SPEC = new Converter(new StateMapper(2), new StateMapper(3));
    public static final long PLACEHOLDER_DIM;
    public static final SpringConfig DEFAULT_ANIMATION;

    static {
        // 两个 0.01f 的位模式打包进一个 long（高 32 位 / 低 32 位）
        long high = Float.floatToRawIntBits(0.01f);
        PLACEHOLDER_DIM = high << 32 | Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL;
        // DEFAULT_ANIMATION reads PLACEHOLDER_DIM, so it must be built after the packing line.
        DEFAULT_ANIMATION = new SpringConfig(new DrawScope(PLACEHOLDER_DIM));
    }
}
