// Stand-in for Compose's Dp(value) under the name Dimens uses: the stand-in's Dp keeps no value.
package unnamed;

public final class DpFactory {
    private DpFactory() {
    }

    public static Dp create(float value) {
        return Dp.INSTANCE;
    }
}
