/*
 * Mixes two packed RGB colours channel by channel in one static method and returns an opaque
 * result.
 */
package unnamed;

import java.util.List;

/*
 * 主题底色的调和：把底色 base 朝主题色 swatch 染一点（亮色 6%，暗色 10%），结果为不透明 ARGB。
 * refs 是两种参考色（默认文字色与主题色）；染色只取 swatch。
 */
public final class ColorBlend {
    private ColorBlend() {
    }

    public static long blend(long swatch, long base, List refs, boolean light) {
        double t = light ? 0.06 : 0.10;
        // Each channel is taken from bits 16–23, 8–15 and 0–7 of both colours; the input alpha
        // bytes are ignored, and alpha is set to 0xFF on return.
        long r = mix((base >> 16) & 0xff, (swatch >> 16) & 0xff, t);
        long g = mix((base >> 8) & 0xff, (swatch >> 8) & 0xff, t);
        long b = mix(base & 0xff, swatch & 0xff, t);
        return 0xFF000000L | (r << 16) | (g << 8) | b;
    }

    /**
     * Moves from toward to by the fraction t and rounds the result. For example, from 255, to 0
     * and t 0.06 gives 255 − 15.3 = 239.7, which rounds to 240.
     */
    private static long mix(long from, long to, double t) {
        return Math.round(from + (to - from) * t);
    }
}
