/*
 * Holds one set of surface colors, each as a long ARGB value and fixed at construction. Only soft
 * is a boxed Long, so it is the one color that can be absent (null).
 */
package unnamed;

/* 主题的底色一组（ARGB）：背景、表面、高/低表面，及可选的柔和主色（null 时用主题自带的 lightSoft）。 */
public final class SurfaceTones {
    public final long background;
    public final long surface;
    public final long surfaceHigh;
    public final long surfaceLow;
    public final Long soft;

    public SurfaceTones(long background, long surface, long surfaceHigh, long surfaceLow, Long soft) {
        this.background = background;
        this.surface = surface;
        this.surfaceHigh = surfaceHigh;
        this.surfaceLow = surfaceLow;
        this.soft = soft;
    }
}
